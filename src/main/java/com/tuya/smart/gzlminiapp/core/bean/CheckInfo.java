package com.tuya.smart.gzlminiapp.core.bean;

/**
 * What a downloaded package is checked against: the publisher's public key, the random number
 * signed with it and the signature.
 */
public class CheckInfo {
    private String publicKey;
    private String randomNumber;
    private String sign;

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
