/*
 * Tests the nano messages in PageCacheProtos through Wire. Unlike the MessageTypes classes, these
 * keep unknown fields: they write them back byte for byte and count them in equals and hashCode.
 * The tests also cover packed and unpacked reads of codes, enum values out of range, appending on
 * a second merge, a deep clone and clear().
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static unnamed.Wire.assertCleared;
import static unnamed.Wire.bytes;
import static unnamed.Wire.read;
import static unnamed.Wire.write;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

import unnamed.PageCacheProtos.PageBlob;
import unnamed.PageCacheProtos.PageConfig;
import unnamed.PageCacheProtos.PageKeyValue;
import unnamed.PageCacheProtos.PageRecord;
import unnamed.PageCacheProtos.PageSetting;

public class PageCacheProtosTest {

    private static PageKeyValue entry(String key, String value) {
        PageKeyValue entry = new PageKeyValue();
        entry.key = key;
        entry.value = value;
        return entry;
    }

    private static PageConfig config() {
        PageConfig config = new PageConfig();
        // A 13-digit millisecond count, a negative value and 2^40 cover both multi-byte and
        // negative 64-bit values.
        config.createdAt = 1_700_000_000_000L;
        config.accessedAt = -5;
        config.expiresAt = 1L << 40;
        config.key = "page";
        config.maxEntries = 10;
        config.maxBytes = 4096;
        config.compressed = true;
        // The empty value on entry b must come back equal, not dropped or turned into null.
        config.entries = new PageKeyValue[] { entry("a", "1"), entry("b", "") };
        config.payload = new byte[] { 1, 2, 3 };
        config.header = new PageRecord();
        config.header.count = 2;
        config.header.title = "title";
        config.header.summary = "summary";
        config.checksum = new byte[] { 9 };
        config.mimeType = "text/html";
        config.url = "http://localhost/page";
        config.path = "/page";
        config.ttlMillis = 60_000L;
        config.metadata = new PageBlob();
        config.metadata.data = new byte[] { 7 };
        config.metadata.name = "blob";
        config.metadata.chunks = new byte[][] { { 1 }, { 2, 2 } };
        config.metadata.flag = true;
        config.digest = new byte[] { 0, 0 };
        config.locale = "en";
        config.mode = 2;
        // 300 takes two varint bytes and -2 is negative, so codes covers both kinds of value.
        config.codes = new int[] { 1, 300, -2 };
        config.lastAccess = 77;
        config.stats = new PageSetting();
        config.stats.type = 17;
        config.stats.level = 100;
        return config;
    }

    @Test
    public void aPageConfigSurvivesAWriteAndARead() throws Exception {
        PageConfig config = config();
        PageConfig back = read(new PageConfig(), write(config));

        assertEquals(config, back);
        assertEquals(config.hashCode(), back.hashCode());
        assertEquals(60_000L, back.ttlMillis);
        assertArrayEquals(new int[] { 1, 300, -2 }, back.codes);
    }

    @Test
    public void enumValuesOutOfRangeAreIgnored() throws Exception {
        PageSetting setting = read(new PageSetting(), bytes(out -> {
            // Each value is outside the enum of its field, so both are dropped and the setting
            // still equals a new one.
            out.writeInt32(1, 18);
            out.writeInt32(2, 17);
        }));
        assertEquals(new PageSetting(), setting);

        // The 3 written on field 19 is expected to leave mode at 0, its default.
        PageConfig config = read(new PageConfig(), bytes(out -> out.writeInt32(19, 3)));
        assertEquals(0, config.mode);
    }

    @Test
    public void repeatedFieldsAppendOnASecondMerge() throws Exception {
        byte[] bytes = write(config());
        PageConfig twice = read(read(new PageConfig(), bytes), bytes);

        // Repeated fields double on the second merge: 2 entries become 4, and the copy of a
        // appears at index 2.
        assertEquals(4, twice.entries.length);
        assertEquals(entry("a", "1"), twice.entries[2]);
        assertArrayEquals(new int[] { 1, 300, -2, 1, 300, -2 }, twice.codes);
        // metadata is merged into and not replaced, so its chunks grow from 2 to 4 as well.
        assertEquals(4, twice.metadata.chunks.length);
    }

    @Test
    public void codesAreReadPackedAsWellAsUnpacked() throws Exception {
        PageConfig config = read(new PageConfig(), bytes(out -> {
            // Field 20 gets unpacked 5 and 6 around one packed run whose bytes are the varints 1
            // and 300 (0xAC 0x02). The reader takes both forms in wire order and gives 5, 1, 300,
            // 6.
            out.writeInt32(20, 5);
            out.writeBytes(20, new byte[] { 1, (byte) 0xAC, 0x02 });
            out.writeInt32(20, 6);
            out.writeString(2, "after");
        }));

        assertArrayEquals(new int[] { 5, 1, 300, 6 }, config.codes);
        // key still reads correctly after the packed run, which shows that the run's length prefix
        // stops the reading at its end.
        assertEquals("after", config.key);
    }

    @Test
    public void unknownFieldsAreKeptWrittenBackAndCompared() throws Exception {
        byte[] bytes = bytes(out -> {
            out.writeString(1, "key");
            out.writeString(2, "value");
            // Fields 7 and 8 are unknown to PageKeyValue. They are kept in order after the known
            // fields and written back, so the output equals the input exactly.
            out.writeInt64(7, 300);
            out.writeFixed64(8, 1);
        });
        PageKeyValue entry = read(new PageKeyValue(), bytes);

        assertEquals("value", entry.value);
        assertArrayEquals(bytes, write(entry));
        // The kept unknown bytes make this entry differ from one that has only the same key and
        // value.
        assertNotEquals(entry("key", "value"), entry);
        assertEquals(read(new PageKeyValue(), bytes), entry);
        assertEquals(read(new PageKeyValue(), bytes).hashCode(), entry.hashCode());
    }

    @Test
    public void aCloneSharesNoEntries() throws Exception {
        PageConfig config = config();
        // An unknown field 9 is stored on the original's first entry before cloning, so the clone
        // must copy unknown fields too.
        read(config.entries[0], bytes(out -> out.writeInt32(9, 1)));
        byte[] before = write(config);
        PageConfig clone = config.clone();
        assertEquals(config, clone);

        clone.entries[0].key = "changed";
        // A further unknown field on the clone's entry must not reach the unknown bytes stored on
        // the original.
        read(clone.entries[0], bytes(out -> out.writeInt32(10, 1)));
        clone.header.title = "changed";
        clone.codes[0] = 99;
        // The original still writes the same bytes as before, so the clone shares no entry, header
        // or codes array with it.
        assertArrayEquals(before, write(config));
    }

    @Test
    public void clearResetsEveryField() {
        PageConfig config = config();
        // Elements run left to right, so the nested messages are reached through config before
        // config.clear() resets the fields they hang from.
        MessageNano[] cleared = { config.entries[0].clear(), config.header.clear(),
                config.metadata.clear(), config.stats.clear(), config.clear() };
        MessageNano[] fresh = { new PageKeyValue(), new PageRecord(), new PageBlob(),
                new PageSetting(), new PageConfig() };
        assertCleared(cleared, fresh);
    }
}
