package com.tuya.smart.plugin.tyunifilemanager.bean;

/**
 * What a file plugin's read gives back, held by FileResult (the plugin that fills it is not in
 * the first commit; nothing reads a member of it).
 */
public class ReadFileBean {
}
