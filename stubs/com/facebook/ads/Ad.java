// Stand-in for Facebook Audience Network's Ad: only the load config builder type the forwarders name.
package com.facebook.ads;

public interface Ad {
    interface LoadConfigBuilder {
    }
}
