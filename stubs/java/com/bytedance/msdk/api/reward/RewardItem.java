// Stand-in for GroMore's RewardItem (com.bytedance.msdk.api.reward); the SDK is not served.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
