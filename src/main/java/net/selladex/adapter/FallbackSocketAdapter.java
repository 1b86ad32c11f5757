/*
 * Deferred-adapter factory tied to BouncyCastle: create returns a new BouncyCastleSocketAdapter
 * without looking at the socket, and matchesSocket returns false for every socket.
 */
package net.selladex.adapter;

import okhttp3.internal.platform.BouncyCastlePlatform;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import javax.net.ssl.SSLSocket;

public final class FallbackSocketAdapter implements DeferredSocketAdapter.Factory {
    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        BouncyCastlePlatform.Companion.isSupported();
        return false;
    }

    @Override
    public SocketAdapter create(SSLSocket sslSocket) {
        return new BouncyCastleSocketAdapter();
    }
}
