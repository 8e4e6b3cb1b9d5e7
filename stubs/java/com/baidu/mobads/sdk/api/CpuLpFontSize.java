// Stand-in for Baidu mobads' CpuLpFontSize (com.baidu.mobads.sdk.api); the SDK is not served.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
