package com.tuya.smart.gzlminiapp.core.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A Java object made visible to the service script under a name, with the methods the script may
 * call on it.
 */
public class RegisterJavaInfo {
    public String javaObjectName;
    public Object javaObject;
    public List<RegisterMethodInfo> methods = new ArrayList<>();

    public RegisterJavaInfo(String javaObjectName, Object javaObject) {
        this.javaObjectName = javaObjectName;
        this.javaObject = javaObject;
    }

    public RegisterJavaInfo add(String javaMethodName, String jsFunctionName, Class<?>... parameterTypes) {
        RegisterMethodInfo method = new RegisterMethodInfo();
        method.javaMethodName = javaMethodName;
        method.jsFunctionName = jsFunctionName;
        method.parameterTypes = parameterTypes;
        methods.add(method);
        return this;
    }

    public static class RegisterMethodInfo {
        public String javaMethodName;
        public String jsFunctionName;
        public Class<?>[] parameterTypes;
    }
}
