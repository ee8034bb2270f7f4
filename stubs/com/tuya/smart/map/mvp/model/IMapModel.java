// Stand-in for the vendor map kit's map model (com.tuya.smart.map.mvp.model.IMapModel): a map shown in a T
// (Fragment or View). No map provider here.
package com.tuya.smart.map.mvp.model;

public interface IMapModel<T> {
}
