/*
 * Factory that matches sockets whose class lives in a specific Conscrypt package, and builds an
 * adapter bound to the socket's OpenSSLSocketImpl ancestor class. The match test is only a
 * class-name prefix check, so create walks the class hierarchy to find the implementation class.
 */
package net.selladex.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import javax.net.ssl.SSLSocket;

public final class GmsConscryptSocketAdapter implements DeferredSocketAdapter.Factory {
    @Override
    public boolean matchesSocket(SSLSocket socket) {
        String className = socket.getClass().getName();
        // The prefix check is case-sensitive (ignoreCase false) and must include the trailing dot,
        // so only classes inside that package match.
        return StringsKt.startsWith(className, "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public SocketAdapter create(SSLSocket sslSocket) {
        Class sslSocketClass = sslSocket.getClass();
        // walk up the hierarchy until the OpenSSLSocketImpl class is found
        Class socketType = sslSocketClass;
        // Classes are matched by simple name alone, so an OpenSSLSocketImpl from any package stops
        // the walk.
        while (!socketType.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketType = socketType.getSuperclass();
            // getSuperclass returns null once Object is passed, so a socket with no such ancestor
            // fails with an AssertionError that names its original class.
            if (socketType == null) {
                throw new AssertionError(Intrinsics.stringPlus(
                        "No OpenSSLSocketImpl superclass of socket of type ",
                        sslSocketClass));
            }
        }

        return new AndroidSocketAdapter(socketType);
    }
}
