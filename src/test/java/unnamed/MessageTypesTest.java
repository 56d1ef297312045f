/*
 * Tests the nano protobuf classes in MessageTypes through Wire. A filled Envelope must come back
 * equal after a write and a read, and a second merge appends repeated fields. Enum values out of
 * range and unknown fields are dropped on reading, and clear() must return each type to its new
 * state. item and envelope build a tree with nested, repeated and empty messages, so every type
 * goes over the wire.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static unnamed.Wire.assertCleared;
import static unnamed.Wire.bytes;
import static unnamed.Wire.read;
import static unnamed.Wire.write;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

import unnamed.MessageTypes.Detail;
import unnamed.MessageTypes.Envelope;
import unnamed.MessageTypes.Item;
import unnamed.MessageTypes.Options;
import unnamed.MessageTypes.Record;
import unnamed.MessageTypes.Settings2;

public class MessageTypesTest {

    private static Item item(String text) {
        Item item = new Item();
        item.settings = new Settings2();
        item.settings.type = 6;
        item.settings.label = "label";
        item.settings.enabled = true;
        item.settings.tags = new String[] { "a", "bc" };
        item.options = new Options();
        item.options.kind = 4;
        item.options.flag = false;
        item.options.name = "name";
        item.options.value = "value";
        item.options.comment = "comment";
        item.enabled = true;
        item.text = text;
        return item;
    }

    private static Envelope envelope() {
        Envelope envelope = new Envelope();
        envelope.version = 3;
        Detail detail = new Detail();
        // A negative count checks that negative numbers survive the round trip.
        detail.count = -1;
        detail.title = "detail";
        detail.detail = item("in detail");
        // A new Detail with nothing set still counts as an element, so records must come back with
        // two entries.
        envelope.records = new Detail[] { detail, new Detail() };
        Record record = new Record();
        // 300 takes two varint bytes, so a multi-byte value is written and read.
        record.position = 300;
        record.title = "record";
        record.items = new Item[] { item("first"), item("second") };
        record.active = true;
        // details reuses the Options object of another item; it is written as its own copy and
        // read back as a separate object.
        record.details = item("details").options;
        envelope.entries = new Record[] { record };
        return envelope;
    }

    @Test
    public void anEnvelopeSurvivesAWriteAndARead() throws Exception {
        Envelope envelope = envelope();
        Envelope back = read(new Envelope(), write(envelope));

        assertEquals(envelope, back);
        assertEquals(envelope.hashCode(), back.hashCode());
        assertEquals("second", back.entries[0].items[1].text);
        assertArrayEquals(new String[] { "a", "bc" }, back.records[0].detail.settings.tags);
    }

    @Test
    public void enumValuesOutOfRangeAreIgnored() throws Exception {
        Settings2 settings = new Settings2();
        settings.type = 2;
        read(settings, bytes(out -> out.writeInt32(1, 7)));
        // type started at 2 and the 7 on field 1 is outside its enum, so the read skips it and
        // leaves 2 in place instead of storing 7 or clearing the field.
        assertEquals(Integer.valueOf(2), settings.type);

        Options options = read(new Options(), bytes(out -> {
            // Both 5 and -1 are refused, so kind stays null, its unset value.
            out.writeInt32(1, 5);
            out.writeInt32(1, -1);
        }));
        assertNull(options.kind);
    }

    @Test
    public void repeatedFieldsAppendOnASecondMerge() throws Exception {
        Envelope envelope = envelope();
        byte[] bytes = write(envelope);
        // mergeFrom into a message that already holds data adds repeated elements after the
        // existing ones: one entry becomes two and two records become four.
        Envelope twice = read(read(new Envelope(), bytes), bytes);

        assertEquals(2, twice.entries.length);
        assertEquals(4, twice.records.length);
        // Both entries come from the same bytes, so the appended one equals the first.
        assertEquals(twice.entries[0], twice.entries[1]);
        Settings2 settings = read(read(new Settings2(), write(envelope.records[0].detail.settings)),
                bytes(out -> out.writeString(4, "d")));
        assertArrayEquals(new String[] { "a", "bc", "d" }, settings.tags);
    }

    @Test
    public void unknownFieldsAreSkipped() throws Exception {
        Settings2 settings = read(new Settings2(), bytes(out -> {
            // Fields 9 and 10 are not part of Settings2. One is length-delimited and one fixed64,
            // so the reader must skip each by its wire type to reach fields 1 and 2.
            out.writeString(9, "unknown");
            out.writeInt32(1, 3);
            out.writeFixed64(10, 1L);
            out.writeString(2, "label");
        }));

        Settings2 expected = new Settings2();
        expected.type = 3;
        expected.label = "label";
        assertEquals(expected, settings);
        // Equal sizes show that the skipped fields were dropped and not kept for writing back.
        assertEquals(expected.getSerializedSize(), settings.getSerializedSize());
    }

    @Test
    public void clearResetsEveryField() {
        Envelope envelope = envelope();
        Record record = envelope.entries[0];
        Item item = record.items[0];
        // Array elements are evaluated left to right, so the inner messages are cleared through
        // their parents before the outer clears reset the fields those calls read.
        MessageNano[] cleared = { item.settings.clear(), item.options.clear(), item.clear(),
                envelope.records[0].clear(), record.clear(), envelope.clear() };
        MessageNano[] fresh = { new Settings2(), new Options(), new Item(), new Detail(), new Record(),
                new Envelope() };
        assertCleared(cleared, fresh);
    }
}
