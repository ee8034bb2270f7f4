/*
 * Generic callback marker for the help service, declaring no members.
 */
package com.tuya.property.help.api

interface IHelpServiceCallback<T>
