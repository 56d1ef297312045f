/*
 * Tests the nano messages in RecordMessages through Wire. A ReportList holding a filled Report and
 * an empty one must round-trip equal, and a second merge appends sections, entries and notes.
 * PackedLongs must read both packed and unpacked runs, unknown fields are skipped, and clear()
 * must restore each type. report() sets every field of Report and of its nested types, so the
 * encoding of each one is exercised.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static unnamed.Wire.assertCleared;
import static unnamed.Wire.bytes;
import static unnamed.Wire.read;
import static unnamed.Wire.write;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

import unnamed.RecordMessages.Group;
import unnamed.RecordMessages.PackedLongs;
import unnamed.RecordMessages.Report;
import unnamed.RecordMessages.ReportList;
import unnamed.RecordMessages.Scalars;
import unnamed.RecordMessages.Slot;
import unnamed.RecordMessages.TypedValue;

public class RecordMessagesTest {

    private static Report report() {
        Scalars scalars = new Scalars();
        scalars.name = "name";
        scalars.label = "label";
        scalars.timestamp = -1L;
        scalars.ratio = 0.5f;
        // NaN never equals itself under ==, so the round-trip equality can hold only if weight is
        // compared by its bits, as Double.equals does.
        scalars.weight = Double.NaN;
        Group group = new Group();
        group.items = new Scalars[] { scalars, new Scalars() };
        group.title = "group";
        group.createdAt = 1L;
        group.updatedAt = 2L;
        group.rank = 3;
        TypedValue value = new TypedValue();
        value.sequence = 1L << 50;
        value.source = "source";
        value.target = "target";
        value.size = 12L;
        // -0.0f equals 0.0f under == but not by its bits, so the round trip shows whether the sign
        // survives.
        value.score = -0.0f;
        value.magnitude = 2.5;
        PackedLongs longs = new PackedLongs();
        longs.firstValues = new long[] { 1, 300, -1 };
        longs.secondValues = new long[] { 5 };
        Slot slot = new Slot();
        slot.index = 0;
        slot.first = longs;
        slot.second = new PackedLongs();
        slot.enabled = false;

        Report report = new Report();
        report.version = 1;
        report.sections = new Group[] { group };
        // The same TypedValue fills both slots, and each slot is written out and read back as a
        // separate copy.
        report.entries = new TypedValue[] { value, value };
        report.startTime = 4L;
        report.endTime = 5L;
        report.duration = 6L;
        report.offset = 26L;
        report.limit = 7L;
        report.title = "title";
        report.author = "author";
        report.summary = "summary";
        report.description = "description";
        report.priority = 12;
        report.category = "category";
        report.locale = "locale";
        report.region = "region";
        report.createdAt = 17L;
        report.modifiedAt = 18L;
        report.tag = "tag";
        report.published = true;
        report.url = "url";
        report.views = 22L;
        report.rating = 23;
        report.comment = "comment";
        report.signature = "signature";
        report.archived = true;
        report.notes = new Slot[] { slot };
        report.reference = "reference";
        report.pageCount = 31;
        report.width = 32;
        report.height = 33;
        report.format = "format";
        report.fileSize = 35L;
        return report;
    }

    @Test
    public void aReportListSurvivesAWriteAndARead() throws Exception {
        ReportList list = new ReportList();
        // An empty Report still takes a place in the list and comes back as an empty Report.
        list.reports = new Report[] { report(), new Report() };
        ReportList back = read(new ReportList(), write(list));

        assertEquals(list, back);
        assertEquals(list.hashCode(), back.hashCode());
        assertEquals(Long.valueOf(26L), back.reports[0].offset);
        assertArrayEquals(new long[] { 1, 300, -1 }, back.reports[0].notes[0].first.firstValues);
    }

    @Test
    public void repeatedFieldsAppendOnASecondMerge() throws Exception {
        byte[] bytes = write(report());
        Report twice = read(read(new Report(), bytes), bytes);

        assertEquals(2, twice.sections.length);
        assertEquals(4, twice.entries.length);
        assertEquals(2, twice.notes.length);
        // report() builds a new tree on every call, so this compares against an equal object and
        // not the same one.
        assertEquals(report().sections[0], twice.sections[1]);
    }

    @Test
    public void packedLongsReadThePackedFormAsWellAsTheUnpacked() throws Exception {
        PackedLongs longs = read(new PackedLongs(), bytes(out -> {
            // Field 1 gets 7 unpacked, then a packed run of 1 and 300 (0xAC 0x02 is the varint
            // 300), then an empty run that adds nothing, then 8, giving 7, 1, 300, 8. Field 2 gets
            // a one-byte packed 3 and then an unpacked 4. The interleaving shows that each field
            // keeps its own order.
            out.writeInt64(1, 7);
            out.writeBytes(1, new byte[] { 1, (byte) 0xAC, 0x02 });
            out.writeBytes(2, new byte[] { 3 });
            out.writeInt64(2, 4);
            out.writeBytes(1, new byte[0]);
            out.writeInt64(1, 8);
        }));

        assertArrayEquals(new long[] { 7, 1, 300, 8 }, longs.firstValues);
        assertArrayEquals(new long[] { 3, 4 }, longs.secondValues);
    }

    @Test
    public void unknownFieldsAreSkipped() throws Exception {
        Report report = read(new Report(), bytes(out -> {
            // Fields 15 and 27 are unknown to Report, one length-delimited and one varint. Both
            // are dropped, while the known fields 1 and 8 around them are still read.
            out.writeString(15, "no such field");
            out.writeInt32(1, 2);
            out.writeInt64(27, 1);
            out.writeString(8, "title");
        }));

        Report expected = new Report();
        expected.version = 2;
        expected.title = "title";
        assertEquals(expected, report);
    }

    @Test
    public void clearResetsEveryField() {
        Report report = report();
        ReportList list = new ReportList();
        list.reports = new Report[] { report };
        Slot slot = report.notes[0];
        Group group = report.sections[0];
        // Each inner message is cleared before its holder, slot.first before slot and
        // group.items[0] before group, because the outer clear resets the fields that the inner
        // calls are reached through.
        MessageNano[] cleared = { slot.first.clear(), slot.clear(), group.items[0].clear(),
                group.clear(), report.entries[0].clear(), report.clear(), list.clear() };
        MessageNano[] fresh = { new PackedLongs(), new Slot(), new Scalars(), new Group(),
                new TypedValue(), new Report(), new ReportList() };
        assertCleared(cleared, fresh);
    }
}
