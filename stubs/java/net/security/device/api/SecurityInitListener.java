// Stand-in for the Aliyun device-risk SDK's init callback (net.security.device.api), not served
// here. status 10000 means success.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int status);
}
