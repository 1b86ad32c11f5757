package kz.gov.quaberex.kalkan.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

public class KalkanException 
    extends Exception
{

	    /**
	     * The stream overload holds the stream's lock, wraps it, delegates to the PrintWriter
	     * overload and flushes the wrapper.
	     */
	    public final void printStackTrace(PrintStream ps)
	    {
	        synchronized(ps)
	        {
	        	PrintWriter pw = new PrintWriter(ps);
	        	printStackTrace(pw);
	        	pw.flush();
	        }
	    }
	    
	    public final void printStackTrace(PrintWriter pw) {
	    	synchronized (pw) {
	    		pw.println(this);
	    		pw.println("\t-------------------------------");
	    	}
	    }
	    
	    @Override
	    public final String toString() {
	    	// Appends a fixed suffix, e.g. "kz.gov.quaberex.kalkan.exception.KalkanException [null]"
	    	// when there is no message.
	    	return new StringBuilder().append(super.toString()).append(" [null]").toString();
	    }

}
