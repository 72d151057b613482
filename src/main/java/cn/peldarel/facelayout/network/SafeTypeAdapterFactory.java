/*
 * Gson factory that wraps the adapter Gson would otherwise use for each type, so a bad value does
 * not abort the whole parse. A read that fails with an I/O or state error skips the value and
 * yields null. A syntax error skips the value and, for plain class types, yields a new no-arg
 * instance. A write that fails with an IOException is retried by writing null.
 */
package cn.peldarel.facelayout.network;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SafeTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper does not end up wrapping itself.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                try {
                    delegate.write(out, value);
                } catch (IOException e) {
                    // If writing null also fails, that exception propagates.
                    delegate.write(out, null);
                }
            }

            @Override
            public T read(JsonReader in) throws IOException {
                T ret = null;

                try {
                    ret = delegate.read(in);
                } catch (IOException e) {
                    // skipValue moves the reader past the failing value, so the enclosing read can
                    // carry on with the following fields.
                    in.skipValue();
                    return null;

                } catch (IllegalStateException e) {
                    in.skipValue();
                    return null;
                } catch (JsonSyntaxException e) {
                    in.skipValue();
                    // fall back to an empty instance of the expected class
                    if (type.getType() instanceof Class<?>) {
                        Class<T> clazz = (Class<T>) type.getType();
                        try {
                            ret = clazz.newInstance();
                        } catch (Exception e1) {
                        }
                    }
                }
                return ret;
            }

        };
    }
}
