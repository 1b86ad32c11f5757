package net.selladex.adapter;

import format.TextUtils2;
import text.StringUtils;

import javax.net.ssl.SSLSocket;

public final class GmsConscryptSocketAdapter implements SocketAdapter {
    @Override
    public boolean matchesSocket(SSLSocket socket) {
        String className = socket.getClass().getName();
        // Matches by package prefix of the runtime class name only; no instanceof check is made.
        return StringUtils.startsWith(className, "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public SocketAdapterHandle buildAdapter(SSLSocket sslSocket) {
        Class sslSocketClass = sslSocket.getClass();
        // walk up the hierarchy until the OpenSSLSocketImpl class is found
        Class socketType = sslSocketClass;
        // Only the simple name is compared, so a class of that name in any package stops the walk.
        while (!socketType.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketType = socketType.getSuperclass();
            // Reached after passing Object without a match; the error names the starting socket
            // class.
            if (socketType == null) {
                throw new AssertionError(TextUtils2.concat(
                        "No OpenSSLSocketImpl superclass of socket of type ",
                        sslSocketClass));
            }
        }

        // Built on the ancestor class found, not on the concrete socket class.
        return new OpenSslSocketAdapter(socketType);
    }
}
