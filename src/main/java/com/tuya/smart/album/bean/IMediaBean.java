package com.tuya.smart.album.bean;

/** A row of the album list: a day header ({@link MediaTimeBean}) or a picture/video ({@link MediaBean}). */
public interface IMediaBean {
}
