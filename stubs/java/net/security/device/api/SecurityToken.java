// Stand-in for the Aliyun device-risk SDK's token (net.security.device.api), not served here.
package net.security.device.api;

public class SecurityToken {
    public int code;
    public String token;
}
