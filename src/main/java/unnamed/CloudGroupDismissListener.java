/*
 * Answers the cloud dismiss dialog: confirm looks the group up by id and dismisses it, with a
 * CloudDismissCallback that reads handler and groupId back from this listener; cancel does
 * nothing.
 */
package unnamed;

import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

class CloudGroupDismissListener implements FamilyDialogUtils.ConfirmAndCancelListener{
    final GroupActionHandler handler;
    final long groupId;

    CloudGroupDismissListener(GroupActionHandler handler, long groupId){
        this.handler = handler;
        this.groupId = groupId;
    }

    @Override
    public void onConfirmClick() {
        GroupServiceProvider.getGroup(groupId).dismissGroup(new CloudDismissCallback(this));
    }

    @Override
    public void onCancelClick() {

    }
}
