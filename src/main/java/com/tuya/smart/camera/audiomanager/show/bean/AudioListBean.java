/*
 * Holder for a cloud list response: a list of clips, each with a numeric id and a name, filled
 * through setters.
 */
package com.tuya.smart.camera.audiomanager.show.bean;

import java.util.List;

/**
 * The clips of a device for one use (its code), as the cloud lists them.
 */
public class AudioListBean {
    private List<AudioInfoVO> audioInfoVOList;

    public List<AudioInfoVO> getAudioInfoVOList() {
        return audioInfoVOList;
    }

    public void setAudioInfoVOList(List<AudioInfoVO> audioInfoVOList) {
        this.audioInfoVOList = audioInfoVOList;
    }

    /**
     * One clip. id is 0 and name is null until they are set.
     */
    public static class AudioInfoVO {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
