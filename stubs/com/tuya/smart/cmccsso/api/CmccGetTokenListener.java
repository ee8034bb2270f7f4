// Stand-in for the vendor operator one-tap sign-in token listener (com.tuya.smart.cmccsso.api.CmccGetTokenListener).
package com.tuya.smart.cmccsso.api;

public interface CmccGetTokenListener {
}
