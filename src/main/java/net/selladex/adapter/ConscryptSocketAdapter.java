/*
 * Deferred-adapter factory that claims Conscrypt sockets, but only when the Conscrypt platform is
 * supported; create builds a fresh adapter without looking at the socket.
 */
package net.selladex.adapter;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements DeferredSocketAdapter.Factory {
    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        // The && short-circuits, so the socket is inspected only after the platform reports
        // support.
        return ConscryptPlatform.Companion.isSupported() && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public SocketAdapter create(SSLSocket sslSocket) {
        return new okhttp3.internal.platform.android.ConscryptSocketAdapter();
    }
}
