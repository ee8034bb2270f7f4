/*
 * A screen ViewModel that adds nothing to CommunityBaseViewModel beyond its Application argument.
 */
package com.tuya.property.take.care.view.viewmodel

import android.app.Application

import com.tuya.community.base.mvvm.CommunityBaseViewModel

class TakeCareTaskMainViewModel(application: Application) : CommunityBaseViewModel(application)
