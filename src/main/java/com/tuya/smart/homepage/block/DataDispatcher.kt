/*
 * Empty interface, held as a nullable field by the observable logic blocks.
 */
package com.tuya.smart.homepage.block

interface DataDispatcher {
}
