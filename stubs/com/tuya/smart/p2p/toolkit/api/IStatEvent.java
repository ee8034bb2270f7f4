// Stand-in for the P2P SDK's stat event interface (com.tuya.smart.p2p.toolkit.api.IStatEvent).
package com.tuya.smart.p2p.toolkit.api;

public interface IStatEvent {
}
