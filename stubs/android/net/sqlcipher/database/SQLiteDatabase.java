/*
 * Stand-in for SQLCipher (its native Android libraries can't load on the JVM): only the member
 * that DatabaseModule calls.
 */
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {

    /** The UTF-8 bytes of a passphrase, as the key of the database file. */
    public static byte[] getBytes(char[] data) {
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(buffer.array(), buffer.limit());
    }
}
