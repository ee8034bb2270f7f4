package com.tuya.smart.appshell.activity;

/**
 * Outcome of parsing the home tabs, handed to AbsHomeProxyService.onTabParseComplete.
 */
public class TabParseResult {
}
