/*
 * Defines protocol-buffer messages on the nano runtime that nest as a tree: ReportList holds
 * Reports, a Report holds Group sections, TypedValue entries and Slot notes, a Group holds Scalars
 * items, and a Slot holds two PackedLongs. Each class's constructor calls clear(), which sets
 * optional fields to null and repeated fields to shared empty arrays. mergeFrom reads tagged
 * fields until readTag yields 0, appending repeated values and descending into children through
 * readMessage. writeTo and computeSerializedSize emit and measure only non-null fields, in
 * ascending field number, and must stay in step. equals and hashCode compare the same fields value
 * by value.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Classes declared inside an interface are implicitly public and static, so each message is
 * created as new RecordMessages.Report() with no enclosing instance; the interface itself carries
 * no behavior.
 */
public interface RecordMessages {

  /**
   * Wraps the top-level list. Its only field is the repeated Report at field 1, so serialized
   * output is each non-null Report written one after another with tag 10 and a length prefix. The
   * class is final and equals checks instanceof, so two lists can compare equal only when both are
   * exactly ReportList.
   */
  public final class ReportList extends MessageNano {

    // repeated .Report reports = 1;
    public Report[] reports;

    /**
     * Calling clear() here means reports holds the shared empty array rather than null right after
     * construction, so callers can read reports.length without a null check unless null is
     * assigned later.
     */
    public ReportList() {
      clear();
    }

    /**
     * Returns this so a reset can be chained, as in list.clear().mergeFrom(input) for a fresh read
     * into a reused instance.
     */
    public ReportList clear() {
      reports = Report.emptyArray();
      // The base class keeps the last computed serialized size in cachedSize. The value -1 marks
      // it as not computed, so the next size request recomputes from the cleared fields instead of
      // reporting the old size.
      cachedSize = -1;
      return this;
    }

    // Reads without clearing, so reading into a used instance merges with its old contents.
    // Call clear() first to get a fresh read.
    public ReportList mergeFrom(CodedInputByteBufferNano input) throws IOException {

      // readTag returns 0 when the bytes are used up, or when a length limit pushed by readMessage
      // in an enclosing message is reached. The loop therefore ends exactly at the end of this
      // message's bytes.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          // Java matches case labels regardless of their order, so default runs only for tags with
          // no case of their own. parseUnknownField skips such a field and returns false only for
          // an end-group tag, which ends this message. The break matters: without it a skipped
          // unknown field would fall through into the case 10 code below.
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }

            break;
          // Tag 10 is field 1 with wire type 2 (1 * 8 + 2), a length-delimited Report.
          // getRepeatedFieldArrayLength counts the run of consecutive fields with this same tag,
          // starting with the one just read, and then rewinds. So arrayLength is at least 1 and
          // tells how many Reports to read in one pass.
          case 10:
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            // Starting at the old length makes new Reports land after the ones already held. This
            // is how a second read into an uncleared instance appends rather than replaces.
            int i = reports == null ? 0 : reports.length;

            // Example: two Reports already present and a run of three on the wire give a buffer of
            // 5. The old two are copied into slots 0 and 1, and new ones are read into slots 2, 3
            // and 4.
            Report[] bufferReports = new Report[arrayLength + i];

            if (i != 0) {
              System.arraycopy(reports, 0, bufferReports, 0, i);
            }

            // Stops one short of the end because each pass also consumes the repeated tag that
            // precedes the next element, which the count already proved is tag 10. The last
            // element is read below without calling readTag, leaving the tag after the run for the
            // outer loop. In the example above, i takes the values 2 and 3 here, and slot 4 is
            // filled after the loop.
            while (i < bufferReports.length - 1) {
              bufferReports[i] = new Report();
              input.readMessage(bufferReports[i]);
              input.readTag();

              i++;
            }

            bufferReports[i] = new Report();
            input.readMessage(bufferReports[i]);
            // The field is replaced only after every element has parsed. If readMessage throws
            // IOException partway, reports still holds the previous array.
            reports = bufferReports;
        }
      }
    }


    /**
     * Writes each Report as field 1 with its own length prefix, in array order. Null elements are
     * passed over, so {a, null, b} writes two entries and reads back as a two-element array. An
     * empty array writes nothing. The base class's part is written last.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (reports != null && reports.length > 0) {
        for (int i = 0; i < reports.length; i++) {
          Report element = reports[i];

          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }

      super.writeTo(output);
    }

    /**
     * Must count exactly what writeTo writes, element for element, skipping the same null entries.
     * A parent that writes this message uses the size as its length prefix, and a mismatch would
     * misalign every byte after it. computeMessageSize includes the tag, the length varint and the
     * Report's own size.
     */
    @Override
    protected int computeSerializedSize() {
      int required;

      required = super.computeSerializedSize();

      if (reports != null && reports.length > 0) {
        for (int i = 0; i < reports.length; i++) {
          Report element = reports[i];

          if (element != null) {
            required += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }

      return required;
    }

    /**
     * Compares by value rather than identity. The reports arrays are compared element by element
     * through InternalNano.equals, which calls Report.equals for each pair.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof ReportList)) {
        return false;
      } else {
        ReportList compareTo = (ReportList) obj;

        if (!InternalNano.equals(reports, compareTo.reports)) {
          return false;
        }
      }

      return true;
    }

    /**
     * Folds the class name into the seed, so messages of different types with matching contents
     * tend to hash differently. It then mixes in the array hash from InternalNano, which matches
     * the array comparison used by equals.
     */
    @Override
    public int hashCode() {
      int hash;

      hash = 17;
      hash = (hash * 31) + getClass().getName().hashCode();
      hash = (hash * 31) + InternalNano.hashCode(reports);

      return hash;
    }

  }

  /**
   * Carries one record: scalar fields as boxed values where null means absent, plus three repeated
   * child lists (sections, entries, notes). Field numbers follow the wire format, not declaration
   * order. offset is field 26 although it is declared beside duration. No field 15 or 27 exists,
   * so those tags fall to default in mergeFrom and are skipped.
   */
  public final class Report extends MessageNano {

    // optional int32 version = 1;
    public Integer version;
    // repeated .Group sections = 2;
    public Group[] sections;
    // repeated .TypedValue entries = 3;
    public TypedValue[] entries;
    // optional int64 start_time = 4;
    public Long startTime;
    // optional int64 end_time = 5;
    public Long endTime;
    // optional int64 duration = 6;
    public Long duration;
    // optional int64 offset = 26;
    public Long offset;
    // optional int64 limit = 7;
    public Long limit;
    // optional string title = 8;
    public String title;
    // optional string author = 9;
    public String author;
    // optional string summary = 10;
    public String summary;
    // optional string description = 11;
    public String description;
    // optional int32 priority = 12;
    public Integer priority;
    // optional string category = 13;
    public String category;
    // optional string locale = 14;
    public String locale;
    // optional string region = 16;
    public String region;
    // optional int64 created_at = 17;
    public Long createdAt;
    // optional int64 modified_at = 18;
    public Long modifiedAt;
    // optional string tag = 19;
    public String tag;
    // optional bool published = 20;
    public Boolean published;
    // optional string url = 21;
    public String url;
    // optional int64 views = 22;
    public Long views;
    // optional int32 rating = 23;
    public Integer rating;
    // optional string comment = 24;
    public String comment;
    // optional string signature = 25;
    public String signature;
    // optional bool archived = 28;
    public Boolean archived;
    // repeated .Slot notes = 29;
    public Slot[] notes;
    // optional string reference = 30;
    public String reference;
    // optional int32 page_count = 31;
    public Integer pageCount;
    // optional int32 width = 32;
    public Integer width;
    // optional int32 height = 33;
    public Integer height;
    // optional string format = 34;
    public String format;
    // optional int64 file_size = 35;
    public Long fileSize;

    /**
     * Like every message here, the constructor only calls clear(), so a new Report and a cleared
     * one are in the same state.
     */
    public Report() {
      clear();
    }

    /**
     * Hands out one shared zero-length array, created on first use. A zero-length array has no
     * elements to change, so every cleared field of this type can point to the same instance and
     * no message can alter another's contents through it.
     */
    public static Report[] emptyArray() {
      if (cachedEmptyArray == null) {
        // InternalNano.LAZY_INIT_LOCK is shared by all message types here. It is taken only while
        // the array is still null, so only the first calls contend for it.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          // Checked again inside the lock because another thread may have created the array while
          // this one waited. Without the second check, a second instance could be built and
          // replace the first.
          if (cachedEmptyArray == null) {
            cachedEmptyArray = new Report[0];
          }
        }
      }

      return cachedEmptyArray;
    }
    /**
     * volatile makes the reference written inside the lock visible to threads that read it in the
     * unlocked first check.
     */
    private static volatile Report[] cachedEmptyArray;

    /**
     * After clear(), every optional field is null and every repeated field is empty. So writeTo
     * emits nothing, and computeSerializedSize returns only the base class part.
     */
    public Report clear() {
      version = null;
      sections = Group.emptyArray();
      entries = TypedValue.emptyArray();
      startTime = null;
      endTime = null;
      duration = null;
      offset = null;
      limit = null;
      title = null;
      author = null;
      summary = null;
      description = null;
      priority = null;
      category = null;
      locale = null;
      region = null;
      createdAt = null;
      modifiedAt = null;
      tag = null;
      published = null;
      url = null;
      views = null;
      rating = null;
      comment = null;
      signature = null;
      archived = null;
      notes = Slot.emptyArray();
      reference = null;
      pageCount = null;
      width = null;
      height = null;
      format = null;
      fileSize = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Merges rather than replaces. A scalar tag seen twice keeps the later value, while each
     * repeated tag appends to the array already held. Call clear() first when a fresh read is
     * wanted.
     */
    public Report mergeFrom(CodedInputByteBufferNano input) throws IOException {

      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }

            break;
          // Each case label is a full tag: field number times 8 plus wire type. The wire type is 0
          // for varints, 1 for 64-bit fixed, 2 for length-delimited and 5 for 32-bit fixed. Here 8
          // is field 1 as a varint, read into version.
          case 8:
            this.version = input.readInt32();
            break;
          // Tag 18 is field 2, a length-delimited Group. The read follows the same counted-run
          // pattern as ReportList: count the run, copy the old elements, read all but the last
          // with the separating tag consumed, then read the last.
          case 18:
            int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i2 = sections == null ? 0 : sections.length;

            Group[] bufferSections = new Group[arrayLength2 + i2];

            if (i2 != 0) {
              System.arraycopy(sections, 0, bufferSections, 0, i2);
            }

            while (i2 < bufferSections.length - 1) {
              bufferSections[i2] = new Group();
              input.readMessage(bufferSections[i2]);
              input.readTag();

              i2++;
            }

            bufferSections[i2] = new Group();
            input.readMessage(bufferSections[i2]);
            sections = bufferSections;
            break;
          // Tag 26 is field 3. TypedValue entries are appended by the same counted-run steps, and
          // entries is replaced only once all of them parse.
          case 26:
            int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i3 = entries == null ? 0 : entries.length;

            TypedValue[] bufferEntries = new TypedValue[arrayLength3 + i3];

            if (i3 != 0) {
              System.arraycopy(entries, 0, bufferEntries, 0, i3);
            }

            while (i3 < bufferEntries.length - 1) {
              bufferEntries[i3] = new TypedValue();
              input.readMessage(bufferEntries[i3]);
              input.readTag();

              i3++;
            }

            bufferEntries[i3] = new TypedValue();
            input.readMessage(bufferEntries[i3]);
            entries = bufferEntries;
            break;
          case 32:
            this.startTime = input.readInt64();
            break;
          case 40:
            this.endTime = input.readInt64();
            break;
          case 48:
            this.duration = input.readInt64();
            break;
          case 56:
            this.limit = input.readInt64();
            break;
          case 66:
            this.title = input.readString();
            break;
          case 74:
            this.author = input.readString();
            break;
          case 82:
            this.summary = input.readString();
            break;
          case 90:
            this.description = input.readString();
            break;
          case 96:
            this.priority = input.readInt32();
            break;
          case 106:
            this.category = input.readString();
            break;
          case 114:
            this.locale = input.readString();
            break;
          // Tag 130 is field 16 with wire type 2 (16 * 8 + 2). Tags from 128 up take two bytes on
          // the wire, but readTag returns the whole decoded value, so a single switch label still
          // matches.
          case 130:
            this.region = input.readString();
            break;
          case 136:
            this.createdAt = input.readInt64();
            break;
          case 144:
            this.modifiedAt = input.readInt64();
            break;
          case 154:
            this.tag = input.readString();
            break;
          case 160:
            this.published = input.readBool();
            break;
          case 170:
            this.url = input.readString();
            break;
          case 176:
            this.views = input.readInt64();
            break;
          case 184:
            this.rating = input.readInt32();
            break;
          case 194:
            this.comment = input.readString();
            break;
          case 202:
            this.signature = input.readString();
            break;
          // Tag 208 is field 26 (26 * 8 + 0), the offset field. It is reached here in field-number
          // order even though offset sits among the fields numbered 4 to 7 in the declarations.
          case 208:
            this.offset = input.readInt64();
            break;
          // Tag 224 is field 28 as a varint. Field 27 has no case, so its tags go to default,
          // where they are skipped and discarded.
          case 224:
            this.archived = input.readBool();
            break;
          // Tag 234 is field 29 (29 * 8 + 2). Slot notes are appended by the same counted-run
          // steps as sections and entries.
          case 234:
            int arrayLength4 = WireFormatNano.getRepeatedFieldArrayLength(input, 234);
            int i4 = notes == null ? 0 : notes.length;

            Slot[] bufferNotes = new Slot[arrayLength4 + i4];

            if (i4 != 0) {
              System.arraycopy(notes, 0, bufferNotes, 0, i4);
            }

            while (i4 < bufferNotes.length - 1) {
              bufferNotes[i4] = new Slot();
              input.readMessage(bufferNotes[i4]);
              input.readTag();

              i4++;
            }

            bufferNotes[i4] = new Slot();
            input.readMessage(bufferNotes[i4]);
            notes = bufferNotes;
            break;
          case 242:
            this.reference = input.readString();
            break;
          case 248:
            this.pageCount = input.readInt32();
            break;
          case 256:
            this.width = input.readInt32();
            break;
          case 264:
            this.height = input.readInt32();
            break;
          case 274:
            this.format = input.readString();
            break;
          case 280:
            this.fileSize = input.readInt64();
            break;
        }
      }
    }


    /**
     * Emits set fields in ascending field number. mergeFrom dispatches each tag on its own, so it
     * reads them back in any order. A null field writes no bytes at all, which is how absence
     * survives a round trip; a field set to 0 or to an empty string still writes its tag.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (version != null) {
        output.writeInt32(1, version);
      }

      // Each non-null Group goes out as its own field 2 entry with a length prefix. Nulls in the
      // array are passed over, so the element count read back can be smaller than the length of
      // the array written.
      if (sections != null && sections.length > 0) {
        for (int i1 = 0; i1 < sections.length; i1++) {
          Group element = sections[i1];

          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }

      if (entries != null && entries.length > 0) {
        for (int i2 = 0; i2 < entries.length; i2++) {
          TypedValue element = entries[i2];

          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }

      if (startTime != null) {
        output.writeInt64(4, startTime);
      }

      if (endTime != null) {
        output.writeInt64(5, endTime);
      }

      if (duration != null) {
        output.writeInt64(6, duration);
      }

      if (limit != null) {
        output.writeInt64(7, limit);
      }

      if (title != null) {
        output.writeString(8, title);
      }

      if (author != null) {
        output.writeString(9, author);
      }

      if (summary != null) {
        output.writeString(10, summary);
      }

      if (description != null) {
        output.writeString(11, description);
      }

      if (priority != null) {
        output.writeInt32(12, priority);
      }

      if (category != null) {
        output.writeString(13, category);
      }

      if (locale != null) {
        output.writeString(14, locale);
      }

      if (region != null) {
        output.writeString(16, region);
      }

      if (createdAt != null) {
        output.writeInt64(17, createdAt);
      }

      if (modifiedAt != null) {
        output.writeInt64(18, modifiedAt);
      }

      if (tag != null) {
        output.writeString(19, tag);
      }

      if (published != null) {
        output.writeBool(20, published);
      }

      if (url != null) {
        output.writeString(21, url);
      }

      if (views != null) {
        output.writeInt64(22, views);
      }

      if (rating != null) {
        output.writeInt32(23, rating);
      }

      if (comment != null) {
        output.writeString(24, comment);
      }

      if (signature != null) {
        output.writeString(25, signature);
      }

      // offset is written here, between signature (25) and archived (28), to keep the ascending
      // field-number order rather than its place in the declarations.
      if (offset != null) {
        output.writeInt64(26, offset);
      }

      if (archived != null) {
        output.writeBool(28, archived);
      }

      if (notes != null && notes.length > 0) {
        for (int i29 = 0; i29 < notes.length; i29++) {
          Slot element = notes[i29];

          if (element != null) {
            output.writeMessage(29, element);
          }
        }
      }

      if (reference != null) {
        output.writeString(30, reference);
      }

      if (pageCount != null) {
        output.writeInt32(31, pageCount);
      }

      if (width != null) {
        output.writeInt32(32, width);
      }

      if (height != null) {
        output.writeInt32(33, height);
      }

      if (format != null) {
        output.writeString(34, format);
      }

      if (fileSize != null) {
        output.writeInt64(35, fileSize);
      }

      super.writeTo(output);
    }

    /**
     * Mirrors writeTo field for field; every branch here must match a branch there, because the
     * result becomes this Report's length prefix when it is nested in a ReportList. Example:
     * version = -1 adds 11 bytes, one for the tag and ten because a negative int32 is written as a
     * sign-extended 64-bit varint. version = 5 adds 2 bytes.
     */
    @Override
    protected int computeSerializedSize() {
      int required;

      required = super.computeSerializedSize();

      if (version != null) {
        required += CodedOutputByteBufferNano.computeInt32Size(1, version);
      }

      if (sections != null && sections.length > 0) {
        for (int i1 = 0; i1 < sections.length; i1++) {
          Group element = sections[i1];

          if (element != null) {
            required += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }

      if (entries != null && entries.length > 0) {
        for (int i2 = 0; i2 < entries.length; i2++) {
          TypedValue element = entries[i2];

          if (element != null) {
            required += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }

      if (startTime != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(4, startTime);
      }

      if (endTime != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(5, endTime);
      }

      if (duration != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(6, duration);
      }

      if (limit != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(7, limit);
      }

      if (title != null) {
        required += CodedOutputByteBufferNano.computeStringSize(8, title);
      }

      if (author != null) {
        required += CodedOutputByteBufferNano.computeStringSize(9, author);
      }

      if (summary != null) {
        required += CodedOutputByteBufferNano.computeStringSize(10, summary);
      }

      if (description != null) {
        required += CodedOutputByteBufferNano.computeStringSize(11, description);
      }

      if (priority != null) {
        required += CodedOutputByteBufferNano.computeInt32Size(12, priority);
      }

      if (category != null) {
        required += CodedOutputByteBufferNano.computeStringSize(13, category);
      }

      if (locale != null) {
        required += CodedOutputByteBufferNano.computeStringSize(14, locale);
      }

      if (region != null) {
        required += CodedOutputByteBufferNano.computeStringSize(16, region);
      }

      if (createdAt != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(17, createdAt);
      }

      if (modifiedAt != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(18, modifiedAt);
      }

      if (tag != null) {
        required += CodedOutputByteBufferNano.computeStringSize(19, tag);
      }

      if (published != null) {
        required += CodedOutputByteBufferNano.computeBoolSize(20, published);
      }

      if (url != null) {
        required += CodedOutputByteBufferNano.computeStringSize(21, url);
      }

      if (views != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(22, views);
      }

      if (rating != null) {
        required += CodedOutputByteBufferNano.computeInt32Size(23, rating);
      }

      if (comment != null) {
        required += CodedOutputByteBufferNano.computeStringSize(24, comment);
      }

      if (signature != null) {
        required += CodedOutputByteBufferNano.computeStringSize(25, signature);
      }

      if (offset != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(26, offset);
      }

      if (archived != null) {
        required += CodedOutputByteBufferNano.computeBoolSize(28, archived);
      }

      if (notes != null && notes.length > 0) {
        for (int i29 = 0; i29 < notes.length; i29++) {
          Slot element = notes[i29];

          if (element != null) {
            required += CodedOutputByteBufferNano.computeMessageSize(29, element);
          }
        }
      }

      if (reference != null) {
        required += CodedOutputByteBufferNano.computeStringSize(30, reference);
      }

      if (pageCount != null) {
        required += CodedOutputByteBufferNano.computeInt32Size(31, pageCount);
      }

      if (width != null) {
        required += CodedOutputByteBufferNano.computeInt32Size(32, width);
      }

      if (height != null) {
        required += CodedOutputByteBufferNano.computeInt32Size(33, height);
      }

      if (format != null) {
        required += CodedOutputByteBufferNano.computeStringSize(34, format);
      }

      if (fileSize != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(35, fileSize);
      }

      return required;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. Boxed values
     * compare with equals, so two separate Integer objects holding 5 match, but null and 0 do not.
     * Null means the field is absent and 0 means it is present with value zero, and writeTo treats
     * the two differently too.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof Report)) {
        return false;
      } else {
        Report compareTo = (Report) obj;

        if (version == null) {
          if (compareTo.version != null) {
            return false;
          }
        } else if (!version.equals(compareTo.version)) {
          return false;
        }
        if (!InternalNano.equals(sections, compareTo.sections)) {
          return false;
        }
        if (!InternalNano.equals(entries, compareTo.entries)) {
          return false;
        }
        if (startTime == null) {
          if (compareTo.startTime != null) {
            return false;
          }
        } else if (!startTime.equals(compareTo.startTime)) {
          return false;
        }
        if (endTime == null) {
          if (compareTo.endTime != null) {
            return false;
          }
        } else if (!endTime.equals(compareTo.endTime)) {
          return false;
        }
        if (duration == null) {
          if (compareTo.duration != null) {
            return false;
          }
        } else if (!duration.equals(compareTo.duration)) {
          return false;
        }
        // offset is compared here, in declaration order, though writeTo places it by field number.
        // The order of the checks does not change the result.
        if (offset == null) {
          if (compareTo.offset != null) {
            return false;
          }
        } else if (!offset.equals(compareTo.offset)) {
          return false;
        }
        if (limit == null) {
          if (compareTo.limit != null) {
            return false;
          }
        } else if (!limit.equals(compareTo.limit)) {
          return false;
        }
        if (title == null) {
          if (compareTo.title != null) {
            return false;
          }
        } else if (!title.equals(compareTo.title)) {
          return false;
        }
        if (author == null) {
          if (compareTo.author != null) {
            return false;
          }
        } else if (!author.equals(compareTo.author)) {
          return false;
        }
        if (summary == null) {
          if (compareTo.summary != null) {
            return false;
          }
        } else if (!summary.equals(compareTo.summary)) {
          return false;
        }
        if (description == null) {
          if (compareTo.description != null) {
            return false;
          }
        } else if (!description.equals(compareTo.description)) {
          return false;
        }
        if (priority == null) {
          if (compareTo.priority != null) {
            return false;
          }
        } else if (!priority.equals(compareTo.priority)) {
          return false;
        }
        if (category == null) {
          if (compareTo.category != null) {
            return false;
          }
        } else if (!category.equals(compareTo.category)) {
          return false;
        }
        if (locale == null) {
          if (compareTo.locale != null) {
            return false;
          }
        } else if (!locale.equals(compareTo.locale)) {
          return false;
        }
        if (region == null) {
          if (compareTo.region != null) {
            return false;
          }
        } else if (!region.equals(compareTo.region)) {
          return false;
        }
        if (createdAt == null) {
          if (compareTo.createdAt != null) {
            return false;
          }
        } else if (!createdAt.equals(compareTo.createdAt)) {
          return false;
        }
        if (modifiedAt == null) {
          if (compareTo.modifiedAt != null) {
            return false;
          }
        } else if (!modifiedAt.equals(compareTo.modifiedAt)) {
          return false;
        }
        if (tag == null) {
          if (compareTo.tag != null) {
            return false;
          }
        } else if (!tag.equals(compareTo.tag)) {
          return false;
        }
        if (published == null) {
          if (compareTo.published != null) {
            return false;
          }
        } else if (!published.equals(compareTo.published)) {
          return false;
        }
        if (url == null) {
          if (compareTo.url != null) {
            return false;
          }
        } else if (!url.equals(compareTo.url)) {
          return false;
        }
        if (views == null) {
          if (compareTo.views != null) {
            return false;
          }
        } else if (!views.equals(compareTo.views)) {
          return false;
        }
        if (rating == null) {
          if (compareTo.rating != null) {
            return false;
          }
        } else if (!rating.equals(compareTo.rating)) {
          return false;
        }
        if (comment == null) {
          if (compareTo.comment != null) {
            return false;
          }
        } else if (!comment.equals(compareTo.comment)) {
          return false;
        }
        if (signature == null) {
          if (compareTo.signature != null) {
            return false;
          }
        } else if (!signature.equals(compareTo.signature)) {
          return false;
        }
        if (archived == null) {
          if (compareTo.archived != null) {
            return false;
          }
        } else if (!archived.equals(compareTo.archived)) {
          return false;
        }
        if (!InternalNano.equals(notes, compareTo.notes)) {
          return false;
        }
        if (reference == null) {
          if (compareTo.reference != null) {
            return false;
          }
        } else if (!reference.equals(compareTo.reference)) {
          return false;
        }
        if (pageCount == null) {
          if (compareTo.pageCount != null) {
            return false;
          }
        } else if (!pageCount.equals(compareTo.pageCount)) {
          return false;
        }
        if (width == null) {
          if (compareTo.width != null) {
            return false;
          }
        } else if (!width.equals(compareTo.width)) {
          return false;
        }
        if (height == null) {
          if (compareTo.height != null) {
            return false;
          }
        } else if (!height.equals(compareTo.height)) {
          return false;
        }
        if (format == null) {
          if (compareTo.format != null) {
            return false;
          }
        } else if (!format.equals(compareTo.format)) {
          return false;
        }
        if (fileSize == null) {
          if (compareTo.fileSize != null) {
            return false;
          }
        } else if (!fileSize.equals(compareTo.fileSize)) {
          return false;
        }
      }

      return true;
    }

    /**
     * Starts at 17, mixes in the class name, then for each field in declaration order multiplies
     * by 31 and adds that field's hash. A null field adds nothing beyond the multiplication. Any
     * two Reports that equals accepts therefore get the same value, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
      int hash;

      hash = 17;
      hash = (hash * 31) + getClass().getName().hashCode();
      if (version == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + version.hashCode();
      }
      // The repeated fields go through InternalNano.hashCode, the counterpart of the
      // InternalNano.equals calls in equals, so equal arrays contribute equal hashes.
      hash = (hash * 31) + InternalNano.hashCode(sections);
      hash = (hash * 31) + InternalNano.hashCode(entries);
      if (startTime == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + startTime.hashCode();
      }
      if (endTime == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + endTime.hashCode();
      }
      if (duration == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + duration.hashCode();
      }
      if (offset == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + offset.hashCode();
      }
      if (limit == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + limit.hashCode();
      }
      if (title == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + title.hashCode();
      }
      if (author == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + author.hashCode();
      }
      if (summary == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + summary.hashCode();
      }
      if (description == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + description.hashCode();
      }
      if (priority == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + priority.hashCode();
      }
      if (category == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + category.hashCode();
      }
      if (locale == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + locale.hashCode();
      }
      if (region == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + region.hashCode();
      }
      if (createdAt == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + createdAt.hashCode();
      }
      if (modifiedAt == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + modifiedAt.hashCode();
      }
      if (tag == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + tag.hashCode();
      }
      if (published == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + published.hashCode();
      }
      if (url == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + url.hashCode();
      }
      if (views == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + views.hashCode();
      }
      if (rating == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + rating.hashCode();
      }
      if (comment == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + comment.hashCode();
      }
      if (signature == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + signature.hashCode();
      }
      if (archived == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + archived.hashCode();
      }
      hash = (hash * 31) + InternalNano.hashCode(notes);
      if (reference == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + reference.hashCode();
      }
      if (pageCount == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + pageCount.hashCode();
      }
      if (width == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + width.hashCode();
      }
      if (height == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + height.hashCode();
      }
      if (format == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + format.hashCode();
      }
      if (fileSize == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + fileSize.hashCode();
      }

      return hash;
    }

  }

  /**
   * Holds an optional index and flag, plus two optional PackedLongs children named first and
   * second. The children are created only when their fields are read or assigned, so null here
   * means the child was never present.
   */
  public final class Slot extends MessageNano {

    // optional int32 index = 1;
    public Integer index;
    // optional .PackedLongs first = 2;
    public PackedLongs first;
    // optional .PackedLongs second = 3;
    public PackedLongs second;
    // optional bool enabled = 4;
    public Boolean enabled;

    public Slot() {
      clear();
    }

    /**
     * Same lazily created shared empty array as Report.emptyArray; Report.clear() uses it for
     * notes.
     */
    public static Slot[] emptyArray() {
      if (cachedEmptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cachedEmptyArray == null) {
            cachedEmptyArray = new Slot[0];
          }
        }
      }

      return cachedEmptyArray;
    }
    private static volatile Slot[] cachedEmptyArray;

    /**
     * Message fields are reset to null, not to new empty instances, so a cleared Slot writes no
     * field 2 or 3 at all.
     */
    public Slot clear() {
      index = null;
      first = null;
      second = null;
      enabled = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Tags 8 (field 1, index) and 32 (field 4, enabled) are varints, while 18 and 26 carry the
     * child messages. Unknown tags are skipped as in the other messages.
     */
    public Slot mergeFrom(CodedInputByteBufferNano input) throws IOException {

      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }

            break;
          case 8:
            this.index = input.readInt32();
            break;
          // Tag 18 is field 2, length-delimited. An existing first is reused and readMessage
          // merges into it, so two field 2 entries in one Slot combine: their PackedLongs arrays
          // are appended, not replaced. A fresh child is made only when first is still null.
          case 18:
            if (first == null) {
              first = new PackedLongs();
            }

            input.readMessage(first);
            break;
          // Tag 26 is field 3, and it merges into second the same way.
          case 26:
            if (second == null) {
              second = new PackedLongs();
            }

            input.readMessage(second);
            break;
          case 32:
            this.enabled = input.readBool();
            break;
        }
      }
    }


    /**
     * A child written with writeMessage carries its own length prefix, taken from the size the
     * child computes for itself.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (index != null) {
        output.writeInt32(1, index);
      }

      // An empty PackedLongs still writes field 2 with length 0, unlike a null child. Reading it
      // back creates an empty first, so an empty child stays distinct from a missing one.
      if (first != null) {
        output.writeMessage(2, first);
      }

      if (second != null) {
        output.writeMessage(3, second);
      }

      if (enabled != null) {
        output.writeBool(4, enabled);
      }

      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int required;

      required = super.computeSerializedSize();

      if (index != null) {
        required += CodedOutputByteBufferNano.computeInt32Size(1, index);
      }

      if (first != null) {
        required += CodedOutputByteBufferNano.computeMessageSize(2, first);
      }

      if (second != null) {
        required += CodedOutputByteBufferNano.computeMessageSize(3, second);
      }

      if (enabled != null) {
        required += CodedOutputByteBufferNano.computeBoolSize(4, enabled);
      }

      return required;
    }

    /**
     * first and second are compared with PackedLongs.equals, which compares their long arrays by
     * value. A null child equals only another null child.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof Slot)) {
        return false;
      } else {
        Slot compareTo = (Slot) obj;

        if (index == null) {
          if (compareTo.index != null) {
            return false;
          }
        } else if (!index.equals(compareTo.index)) {
          return false;
        }
        if (first == null) {
          if (compareTo.first != null) {
            return false;
          }
        } else if (!first.equals(compareTo.first)) {
          return false;
        }
        if (second == null) {
          if (compareTo.second != null) {
            return false;
          }
        } else if (!second.equals(compareTo.second)) {
          return false;
        }
        if (enabled == null) {
          if (compareTo.enabled != null) {
            return false;
          }
        } else if (!enabled.equals(compareTo.enabled)) {
          return false;
        }
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash;

      hash = 17;
      hash = (hash * 31) + getClass().getName().hashCode();
      if (index == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + index.hashCode();
      }
      if (first == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + first.hashCode();
      }
      if (second == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + second.hashCode();
      }
      if (enabled == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + enabled.hashCode();
      }

      return hash;
    }

  }

  /**
   * Holds optional values of four kinds: int64 sequence and size, string source and target, a
   * float score and a double magnitude. The float and the double travel as fixed-width fields
   * rather than varints.
   */
  public final class TypedValue extends MessageNano {

    // optional int64 sequence = 1;
    public Long sequence;
    // optional string source = 2;
    public String source;
    // optional string target = 3;
    public String target;
    // optional int64 size = 4;
    public Long size;
    // optional float score = 5;
    public Float score;
    // optional double magnitude = 6;
    public Double magnitude;

    public TypedValue() {
      clear();
    }

    public static TypedValue[] emptyArray() {
      if (cachedEmptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cachedEmptyArray == null) {
            cachedEmptyArray = new TypedValue[0];
          }
        }
      }

      return cachedEmptyArray;
    }
    private static volatile TypedValue[] cachedEmptyArray;

    public TypedValue clear() {
      sequence = null;
      source = null;
      target = null;
      size = null;
      score = null;
      magnitude = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Tags 8 and 32 are fields 1 and 4 as varints, and 18 and 26 are fields 2 and 3 as strings. A
     * tag seen twice keeps the later value.
     */
    public TypedValue mergeFrom(CodedInputByteBufferNano input) throws IOException {

      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }

            break;
          case 8:
            this.sequence = input.readInt64();
            break;
          case 18:
            this.source = input.readString();
            break;
          case 26:
            this.target = input.readString();
            break;
          case 32:
            this.size = input.readInt64();
            break;
          // Tag 45 is field 5 with wire type 5 (5 * 8 + 5), a 4-byte fixed value read as a float.
          // Tag 49 below is field 6 with wire type 1 (6 * 8 + 1), an 8-byte fixed value read as a
          // double.
          case 45:
            this.score = input.readFloat();
            break;
          case 49:
            this.magnitude = input.readDouble();
            break;
        }
      }
    }


    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (sequence != null) {
        output.writeInt64(1, sequence);
      }

      if (source != null) {
        output.writeString(2, source);
      }

      if (target != null) {
        output.writeString(3, target);
      }

      if (size != null) {
        output.writeInt64(4, size);
      }

      if (score != null) {
        output.writeFloat(5, score);
      }

      if (magnitude != null) {
        output.writeDouble(6, magnitude);
      }

      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int required;

      required = super.computeSerializedSize();

      if (sequence != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(1, sequence);
      }

      if (source != null) {
        required += CodedOutputByteBufferNano.computeStringSize(2, source);
      }

      if (target != null) {
        required += CodedOutputByteBufferNano.computeStringSize(3, target);
      }

      if (size != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(4, size);
      }

      // Fixed-width fields cost the same for any value. score adds 5 bytes (one tag byte plus 4)
      // and magnitude adds 9 (one plus 8), even for 0 or NaN.
      if (score != null) {
        required += CodedOutputByteBufferNano.computeFloatSize(5, score);
      }

      if (magnitude != null) {
        required += CodedOutputByteBufferNano.computeDoubleSize(6, magnitude);
      }

      return required;
    }

    /**
     * Float.equals and Double.equals compare bit patterns. So a NaN score equals another NaN
     * score, while 0.0 and -0.0 count as different. This keeps equals consistent with hashCode,
     * which uses the same boxed hashes.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof TypedValue)) {
        return false;
      } else {
        TypedValue compareTo = (TypedValue) obj;

        if (sequence == null) {
          if (compareTo.sequence != null) {
            return false;
          }
        } else if (!sequence.equals(compareTo.sequence)) {
          return false;
        }
        if (source == null) {
          if (compareTo.source != null) {
            return false;
          }
        } else if (!source.equals(compareTo.source)) {
          return false;
        }
        if (target == null) {
          if (compareTo.target != null) {
            return false;
          }
        } else if (!target.equals(compareTo.target)) {
          return false;
        }
        if (size == null) {
          if (compareTo.size != null) {
            return false;
          }
        } else if (!size.equals(compareTo.size)) {
          return false;
        }
        if (score == null) {
          if (compareTo.score != null) {
            return false;
          }
        } else if (!score.equals(compareTo.score)) {
          return false;
        }
        if (magnitude == null) {
          if (compareTo.magnitude != null) {
            return false;
          }
        } else if (!magnitude.equals(compareTo.magnitude)) {
          return false;
        }
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash;

      hash = 17;
      hash = (hash * 31) + getClass().getName().hashCode();
      if (sequence == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + sequence.hashCode();
      }
      if (source == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + source.hashCode();
      }
      if (target == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + target.hashCode();
      }
      if (size == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + size.hashCode();
      }
      if (score == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + score.hashCode();
      }
      if (magnitude == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + magnitude.hashCode();
      }

      return hash;
    }

  }

  /**
   * Holds a name, a label, an int64 timestamp, a float ratio and a double weight, all optional. It
   * is the element type of Group.items.
   */
  public final class Scalars extends MessageNano {

    // optional string name = 1;
    public String name;
    // optional string label = 2;
    public String label;
    // optional int64 timestamp = 3;
    public Long timestamp;
    // optional float ratio = 4;
    public Float ratio;
    // optional double weight = 5;
    public Double weight;

    public Scalars() {
      clear();
    }

    public static Scalars[] emptyArray() {
      if (cachedEmptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cachedEmptyArray == null) {
            cachedEmptyArray = new Scalars[0];
          }
        }
      }

      return cachedEmptyArray;
    }
    private static volatile Scalars[] cachedEmptyArray;

    public Scalars clear() {
      name = null;
      label = null;
      timestamp = null;
      ratio = null;
      weight = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Tags 10 and 18 are fields 1 and 2 as strings, and 24 is field 3 as a varint. 37 is field 4
     * as a 4-byte float (4 * 8 + 5), and 41 is field 5 as an 8-byte double (5 * 8 + 1). A repeated
     * tag overwrites the earlier value.
     */
    public Scalars mergeFrom(CodedInputByteBufferNano input) throws IOException {

      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }

            break;
          case 10:
            this.name = input.readString();
            break;
          case 18:
            this.label = input.readString();
            break;
          case 24:
            this.timestamp = input.readInt64();
            break;
          case 37:
            this.ratio = input.readFloat();
            break;
          case 41:
            this.weight = input.readDouble();
            break;
        }
      }
    }


    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (name != null) {
        output.writeString(1, name);
      }

      if (label != null) {
        output.writeString(2, label);
      }

      if (timestamp != null) {
        output.writeInt64(3, timestamp);
      }

      if (ratio != null) {
        output.writeFloat(4, ratio);
      }

      if (weight != null) {
        output.writeDouble(5, weight);
      }

      super.writeTo(output);
    }

    /**
     * Example: name = "ab" and ratio = 0.5 give 4 bytes for the name (tag, length byte and two
     * UTF-8 bytes) plus 5 for the ratio, 9 bytes for these fields.
     */
    @Override
    protected int computeSerializedSize() {
      int required;

      required = super.computeSerializedSize();

      if (name != null) {
        required += CodedOutputByteBufferNano.computeStringSize(1, name);
      }

      if (label != null) {
        required += CodedOutputByteBufferNano.computeStringSize(2, label);
      }

      if (timestamp != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(3, timestamp);
      }

      if (ratio != null) {
        required += CodedOutputByteBufferNano.computeFloatSize(4, ratio);
      }

      if (weight != null) {
        required += CodedOutputByteBufferNano.computeDoubleSize(5, weight);
      }

      return required;
    }

    /**
     * Each of the five fields must match, with null matching only null. ratio and weight follow
     * the boxed Float and Double rules, as in TypedValue.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof Scalars)) {
        return false;
      } else {
        Scalars compareTo = (Scalars) obj;

        if (name == null) {
          if (compareTo.name != null) {
            return false;
          }
        } else if (!name.equals(compareTo.name)) {
          return false;
        }
        if (label == null) {
          if (compareTo.label != null) {
            return false;
          }
        } else if (!label.equals(compareTo.label)) {
          return false;
        }
        if (timestamp == null) {
          if (compareTo.timestamp != null) {
            return false;
          }
        } else if (!timestamp.equals(compareTo.timestamp)) {
          return false;
        }
        if (ratio == null) {
          if (compareTo.ratio != null) {
            return false;
          }
        } else if (!ratio.equals(compareTo.ratio)) {
          return false;
        }
        if (weight == null) {
          if (compareTo.weight != null) {
            return false;
          }
        } else if (!weight.equals(compareTo.weight)) {
          return false;
        }
      }

      return true;
    }

    /**
     * Mixes the fields in the same order equals checks them; a null field just multiplies the
     * running value by 31.
     */
    @Override
    public int hashCode() {
      int hash;

      hash = 17;
      hash = (hash * 31) + getClass().getName().hashCode();
      if (name == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + name.hashCode();
      }
      if (label == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + label.hashCode();
      }
      if (timestamp == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + timestamp.hashCode();
      }
      if (ratio == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + ratio.hashCode();
      }
      if (weight == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + weight.hashCode();
      }

      return hash;
    }

  }

  /**
   * A titled group of Scalars items with two int64 times and an int32 rank. A Report keeps a
   * repeated list of Groups in its sections field.
   */
  public final class Group extends MessageNano {

    // repeated .Scalars items = 1;
    public Scalars[] items;
    // optional string title = 2;
    public String title;
    // optional int64 created_at = 3;
    public Long createdAt;
    // optional int64 updated_at = 4;
    public Long updatedAt;
    // optional int32 rank = 5;
    public Integer rank;

    public Group() {
      clear();
    }

    public static Group[] emptyArray() {
      if (cachedEmptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cachedEmptyArray == null) {
            cachedEmptyArray = new Group[0];
          }
        }
      }

      return cachedEmptyArray;
    }
    private static volatile Group[] cachedEmptyArray;

    /**
     * items starts as the shared empty Scalars array, so a cleared Group holds no items and writes
     * no field 1.
     */
    public Group clear() {
      items = Scalars.emptyArray();
      title = null;
      createdAt = null;
      updatedAt = null;
      rank = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Tags 18, 24, 32 and 40 are fields 2 to 5. Only tag 10 repeats, and it appends items instead
     * of replacing them.
     */
    public Group mergeFrom(CodedInputByteBufferNano input) throws IOException {

      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }

            break;
          // Tag 10 is field 1, a length-delimited Scalars. Items are counted and appended after
          // any already held, and items is replaced only after the whole run has been read.
          case 10:
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = items == null ? 0 : items.length;

            Scalars[] bufferItems = new Scalars[arrayLength + i];

            if (i != 0) {
              System.arraycopy(items, 0, bufferItems, 0, i);
            }

            while (i < bufferItems.length - 1) {
              bufferItems[i] = new Scalars();
              input.readMessage(bufferItems[i]);
              input.readTag();

              i++;
            }

            bufferItems[i] = new Scalars();
            input.readMessage(bufferItems[i]);
            items = bufferItems;
            break;
          case 18:
            this.title = input.readString();
            break;
          case 24:
            this.createdAt = input.readInt64();
            break;
          case 32:
            this.updatedAt = input.readInt64();
            break;
          case 40:
            this.rank = input.readInt32();
            break;
        }
      }
    }


    /**
     * Writes each non-null item as its own field 1, then writes the optional fields 2 to 5 when
     * they are set.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (items != null && items.length > 0) {
        for (int i1 = 0; i1 < items.length; i1++) {
          Scalars element = items[i1];

          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }

      if (title != null) {
        output.writeString(2, title);
      }

      if (createdAt != null) {
        output.writeInt64(3, createdAt);
      }

      if (updatedAt != null) {
        output.writeInt64(4, updatedAt);
      }

      if (rank != null) {
        output.writeInt32(5, rank);
      }

      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int required;

      required = super.computeSerializedSize();

      if (items != null && items.length > 0) {
        for (int i1 = 0; i1 < items.length; i1++) {
          Scalars element = items[i1];

          if (element != null) {
            required += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }

      if (title != null) {
        required += CodedOutputByteBufferNano.computeStringSize(2, title);
      }

      if (createdAt != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(3, createdAt);
      }

      if (updatedAt != null) {
        required += CodedOutputByteBufferNano.computeInt64Size(4, updatedAt);
      }

      if (rank != null) {
        required += CodedOutputByteBufferNano.computeInt32Size(5, rank);
      }

      return required;
    }

    /**
     * items are compared element by element through InternalNano.equals, so order matters: the
     * same Scalars in a different order make the Groups unequal.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof Group)) {
        return false;
      } else {
        Group compareTo = (Group) obj;

        if (!InternalNano.equals(items, compareTo.items)) {
          return false;
        }
        if (title == null) {
          if (compareTo.title != null) {
            return false;
          }
        } else if (!title.equals(compareTo.title)) {
          return false;
        }
        if (createdAt == null) {
          if (compareTo.createdAt != null) {
            return false;
          }
        } else if (!createdAt.equals(compareTo.createdAt)) {
          return false;
        }
        if (updatedAt == null) {
          if (compareTo.updatedAt != null) {
            return false;
          }
        } else if (!updatedAt.equals(compareTo.updatedAt)) {
          return false;
        }
        if (rank == null) {
          if (compareTo.rank != null) {
            return false;
          }
        } else if (!rank.equals(compareTo.rank)) {
          return false;
        }
      }

      return true;
    }

    /**
     * Hashes items first, through InternalNano, then the four optional fields in the order equals
     * checks them.
     */
    @Override
    public int hashCode() {
      int hash;

      hash = 17;
      hash = (hash * 31) + getClass().getName().hashCode();
      hash = (hash * 31) + InternalNano.hashCode(items);
      if (title == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + title.hashCode();
      }
      if (createdAt == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + createdAt.hashCode();
      }
      if (updatedAt == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + updatedAt.hashCode();
      }
      if (rank == null) {
        hash = hash * 31;
      } else {
        hash = (hash * 31) + rank.hashCode();
      }

      return hash;
    }

  }

  /**
   * Holds two repeated int64 lists: field 1 in firstValues and field 2 in secondValues. mergeFrom
   * accepts both wire forms for each field, either one varint per tag or a packed length-delimited
   * block, and appends either to the same array. writeTo always writes the one-tag-per-value form.
   */
  public final class PackedLongs extends MessageNano {

    // repeated int64 first_values = 1;
    public long[] firstValues;
    // repeated int64 second_values = 2;
    public long[] secondValues;

    public PackedLongs() {
      clear();
    }

    /**
     * Both arrays point at the library's shared empty long array. Being zero-length, it can be
     * shared without any message seeing another's values.
     */
    public PackedLongs clear() {
      firstValues = WireFormatNano.EMPTY_LONG_ARRAY;
      secondValues = WireFormatNano.EMPTY_LONG_ARRAY;
      cachedSize = -1;
      return this;
    }

    /**
     * Each field has two cases: a varint tag for one value at a time and a length-delimited tag
     * for a packed block. Unknown tags are skipped as elsewhere.
     */
    public PackedLongs mergeFrom(CodedInputByteBufferNano input) throws IOException {

      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }

            break;
          // Tag 8 is field 1 as a plain varint, one tag per value. The run length comes from
          // getRepeatedFieldArrayLength, as in the message lists, and values are appended after
          // those already held.
          case 8:
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = firstValues == null ? 0 : firstValues.length;

            long[] bufferFirstValues = new long[arrayLength + i];

            if (i != 0) {
              System.arraycopy(firstValues, 0, bufferFirstValues, 0, i);
            }

            while (i < bufferFirstValues.length - 1) {
              // readRawVarint64 reads a bare value with no tag. readTag then consumes the tag 8
              // that the count showed comes next, so the loop lands on the following value.
              bufferFirstValues[i] = input.readRawVarint64();
              input.readTag();

              i++;
            }

            bufferFirstValues[i] = input.readRawVarint64();
            firstValues = bufferFirstValues;
            break;
          // Tag 10 is field 1 with wire type 2, the packed form: one length prefix followed by
          // values with no tags between them. It appends to the same firstValues array as tag 8,
          // so a stream mixing both forms yields all the values in the order they arrive.
          case 10:
            // packed form: count the values first, then rewind and read them
            int limit = input.pushLimit(input.readRawVarint32());
            // pushLimit returned the previous limit, which is kept in limit for popLimit below.
            // The position saved here is the start of the packed values, just after the length
            // prefix.
            int position = input.getPosition();
            int arrayLength10 = 0;

            // The payload length gives bytes, not values, since each varint takes 1 to 10 bytes,
            // so the values are counted by reading them up to the limit. Example: a 3-byte payload
            // holding 1 and 300 counts 2, because 300 needs two bytes.
            while (input.getBytesUntilLimit() > 0) {
              input.readRawVarint64();
              arrayLength10++;
            }

            input.rewindToPosition(position);
            int i10 = firstValues == null ? 0 : firstValues.length;

            long[] bufferFirstValues10 = new long[arrayLength10 + i10];

            if (i10 != 0) {
              System.arraycopy(firstValues, 0, bufferFirstValues10, 0, i10);
            }

            // Reads exactly the counted number of values, with no readTag between them, because
            // packed values carry no tags.
            while (i10 < bufferFirstValues10.length) {
              bufferFirstValues10[i10] = input.readRawVarint64();
              i10++;
            }

            firstValues = bufferFirstValues10;
            // Restores the enclosing limit so the rest of this message, and any message around it,
            // can still be read after the packed block.
            input.popLimit(limit);
            break;
          // Tag 16 is field 2 as a plain varint, handled like tag 8 but into secondValues.
          case 16:
            int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i2 = secondValues == null ? 0 : secondValues.length;

            long[] bufferSecondValues = new long[arrayLength2 + i2];

            if (i2 != 0) {
              System.arraycopy(secondValues, 0, bufferSecondValues, 0, i2);
            }

            while (i2 < bufferSecondValues.length - 1) {
              bufferSecondValues[i2] = input.readRawVarint64();
              input.readTag();

              i2++;
            }

            bufferSecondValues[i2] = input.readRawVarint64();
            secondValues = bufferSecondValues;
            break;
          // Tag 18 is field 2 in packed form. It is counted, rewound and appended into
          // secondValues the same way tag 10 handles firstValues.
          case 18:
            int limit2 = input.pushLimit(input.readRawVarint32());
            int position2 = input.getPosition();
            int arrayLength22 = 0;

            while (input.getBytesUntilLimit() > 0) {
              input.readRawVarint64();
              arrayLength22++;
            }

            input.rewindToPosition(position2);
            int i22 = secondValues == null ? 0 : secondValues.length;

            long[] bufferSecondValues2 = new long[arrayLength22 + i22];

            if (i22 != 0) {
              System.arraycopy(secondValues, 0, bufferSecondValues2, 0, i22);
            }

            while (i22 < bufferSecondValues2.length) {
              bufferSecondValues2[i22] = input.readRawVarint64();
              i22++;
            }

            secondValues = bufferSecondValues2;
            input.popLimit(limit2);
        }
      }
    }


    /**
     * Each value is written with its own tag, 8 for firstValues and 16 for secondValues, rather
     * than as a packed block. mergeFrom reads this back through cases 8 and 16.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (firstValues != null && firstValues.length > 0) {
        for (int i1 = 0; i1 < firstValues.length; i1++) {
          output.writeInt64(1, firstValues[i1]);
        }
      }

      if (secondValues != null && secondValues.length > 0) {
        for (int i2 = 0; i2 < secondValues.length; i2++) {
          output.writeInt64(2, secondValues[i2]);
        }
      }

      super.writeTo(output);
    }

    /**
     * Must match writeTo's one-tag-per-value output, or a parent Slot would write a wrong length
     * prefix for this child.
     */
    @Override
    protected int computeSerializedSize() {
      int required;

      required = super.computeSerializedSize();

      if (firstValues != null && firstValues.length > 0) {
        int length = 0;

        for (int i1 = 0; i1 < firstValues.length; i1++) {
          length += CodedOutputByteBufferNano.computeInt64SizeNoTag(firstValues[i1]);
        }

        // Adds one byte per value for the tag, since tags 8 and 16 both fit in one varint byte.
        // Example: {1, 300} costs 1 + 2 value bytes plus 2 tag bytes, 5 in all. A single -1 costs
        // 10 value bytes plus 1 tag byte, because negative int64 varints take 10 bytes.
        required += length + (firstValues.length * 1);
      }

      if (secondValues != null && secondValues.length > 0) {
        int length2 = 0;

        for (int i2 = 0; i2 < secondValues.length; i2++) {
          length2 += CodedOutputByteBufferNano.computeInt64SizeNoTag(secondValues[i2]);
        }

        required += length2 + (secondValues.length * 1);
      }

      return required;
    }

    /**
     * Arrays are compared through InternalNano.equals by value and position, so {1, 2} and {2, 1}
     * differ.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof PackedLongs)) {
        return false;
      } else {
        PackedLongs compareTo = (PackedLongs) obj;

        if (!InternalNano.equals(firstValues, compareTo.firstValues)) {
          return false;
        }
        if (!InternalNano.equals(secondValues, compareTo.secondValues)) {
          return false;
        }
      }

      return true;
    }

    /**
     * Combines the class name with both arrays' hashes from InternalNano, the counterpart of the
     * comparisons in equals.
     */
    @Override
    public int hashCode() {
      int hash;

      hash = 17;
      hash = (hash * 31) + getClass().getName().hashCode();
      hash = (hash * 31) + InternalNano.hashCode(firstValues);
      hash = (hash * 31) + InternalNano.hashCode(secondValues);

      return hash;
    }

  }

}
