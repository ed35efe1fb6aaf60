/*
 * Creates a named EventCallback that turns typed payloads into bytes through the transformer.
 */
package events;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;

public interface TransportFactory
{

    public abstract <T> EventCallback<T> createTransport(String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> transformer);
}
