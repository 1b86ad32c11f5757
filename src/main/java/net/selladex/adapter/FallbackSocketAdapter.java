package net.selladex.adapter;

import platform.PlatformState;
import platform.PlatformSupport;

import javax.net.ssl.SSLSocket;

public final class FallbackSocketAdapter implements SocketAdapter {
    /**
     * Always reports no match; the platform check still runs on every call.
     */
    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        boolean active = PlatformState.active;
        PlatformSupport.check();
        return false;
    }

    @Override
    public SocketAdapterHandle buildAdapter(SSLSocket sslSocket) {
        return new FallbackAdapterHandle();
    }
}
