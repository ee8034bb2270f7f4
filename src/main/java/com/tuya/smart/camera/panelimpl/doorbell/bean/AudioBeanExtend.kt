package com.tuya.smart.camera.panelimpl.doorbell.bean

import com.tuya.smart.camera.audiomanager.show.bean.AudioListBean
import com.tuya.smart.ipc.panel.api.doorbell.bean.AudioBean

/** A listed clip as the doorbell panel offers it for a quick reply. */
fun AudioListBean.AudioInfoVO.transform(): AudioBean = AudioBean(id, name)
