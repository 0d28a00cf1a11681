/*
 * Turns an object into bytes with Java serialization and back again; deserializeObject expects
 * bytes that serializeObject wrote, and both methods close their stream before returning.
 */
package com.mimera.Pigrush;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Java serialization to and from bytes, for the Twitter session files.
 */
public class SerializerClass {

	public static byte[] serializeObject(Object object) throws Exception {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);
		oos.writeObject(object);
		// Closing flushes data the object stream still buffers into bos, so toByteArray must come
		// after it.
		oos.close();
		return bos.toByteArray();
	}

	public static Object deserializeObject(byte[] bytes) throws Exception {
		ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
		Object object = ois.readObject();
		ois.close();
		return object;
	}
}
