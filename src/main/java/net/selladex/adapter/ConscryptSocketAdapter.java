package net.selladex.adapter;

import platform.ConscryptState;
import platform.ConscryptSupport;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        boolean active = ConscryptState.active;
        // Support is tested first, so Conscrypt.isConscrypt is never called when support is
        // absent.
        return ConscryptSupport.isSupported() && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public SocketAdapterHandle buildAdapter(SSLSocket sslSocket) {
        return new ConscryptAdapterHandle();
    }
}
