/*
 * Defines protobuf nano message classes that read and write the standard protobuf wire format.
 * Envelope is the outermost shape: it holds a version plus repeated Detail and Record messages. A
 * Detail embeds one Item, a Record holds repeated Items and one Options, and an Item embeds one
 * Settings2 and one Options. Parsing runs top-down: each mergeFrom reads tags until input ends and
 * calls readMessage for nested fields. Writing runs top-down through writeTo, which depends on
 * computeSerializedSize returning exactly the bytes written. Empty arrays for repeated fields are
 * zero-length instances created lazily and shared by all cleared messages.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Acts only as a container for the message classes; classes nested in an interface are implicitly
 * public and static, so callers create them as MessageTypes.Envelope and so on.
 */
public interface MessageTypes {
    /**
     * Wire layout: field 1 is type (varint, accepted only as 0 to 6), field 2 is label (string),
     * field 3 is enabled (bool), and field 4 is tags (repeated string). A null field means absent
     * and is neither written nor counted in the size.
     */
    final class Settings2 extends MessageNano {
        /**
         * After parsing this holds only 0 to 6 or null, because mergeFrom discards other numbers;
         * code that assigns the field directly is not checked.
         */
        public Integer type;
        public String label;
        public Boolean enabled;
        /**
         * Never null after clear, because it starts as the library's shared empty array; mergeFrom
         * replaces the array instead of writing into it, so that shared instance is never
         * modified.
         */
        public String[] tags;

        public Settings2() {
            // Calling clear here gives every new instance the absent state for all fields and an
            // uncomputed cached size.
            clear();
        }

        public Settings2 clear() {
            this.type = null;
            this.label = null;
            this.enabled = null;
            this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
            // A value of -1 marks the serialized size as not yet computed, so the base class
            // recomputes it on the next request; clearing must reset it because the old size no
            // longer matches the fields.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Reads fields into this instance until the end of input and merges them over existing
         * values. A scalar is overwritten by its last occurrence, and tags are appended to the
         * current array, so calling this on an instance that was not cleared combines old and new
         * data.
         */
        public Settings2 mergeFrom(final CodedInputByteBufferNano in) throws IOException {
            while (true) {
                // A tag is the field number shifted left by three, ORed with the wire type: 8 is
                // field 1 varint, 18 is field 2 length-delimited, 24 is field 3 varint and 34 is
                // field 4 length-delimited. readTag returns 0 at the end of the input, which ends
                // the loop.
                int tag = in.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // The number is always consumed, so the stream stays aligned even when it
                        // is dropped. For example, 7 leaves type at its earlier value, and it is
                        // not kept as an unknown field either.
                        final int enumValue = in.readInt32();
                        // values outside the known range are ignored
                        switch (enumValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.type = enumValue;
                                break;
                        }
                        break;
                    case 18:
                        this.label = in.readString();
                        break;
                    case 24:
                        this.enabled = in.readBool();
                        break;
                    case 34:
                        // Counts the run of consecutive tag-34 entries that starts with the
                        // current one, then rewinds to the start of the run so the strings can be
                        // read below, letting the array grow once per run instead of once per
                        // element.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(in, 34);
                        // New strings are appended after the existing ones. For example, with 2
                        // existing tags and a run of 3, newArray has length 5, indices 0 and 1 are
                        // copied, the loop fills 2 and 3, and the last read fills 4.
                        int start = this.tags == null ? 0 : this.tags.length;
                        final String[] newArray = new String[start + count];
                        if (start != 0) {
                            System.arraycopy(this.tags, 0, newArray, 0, start);
                        }
                        // For every element except the last, the following readTag consumes the
                        // tag 34 that separates members of the run. The tag after the last element
                        // is left for the outer loop's readTag, which is why the final read sits
                        // outside the loop.
                        for (; start < newArray.length - 1; start++) {
                            newArray[start] = in.readString();
                            in.readTag();
                        }
                        newArray[start] = in.readString();
                        // The old array is replaced, not changed in place, so a shared empty array
                        // or an array held by other code keeps its contents.
                        this.tags = newArray;
                        break;
                    default:
                        // An unknown tag is skipped so that newer fields do not stop parsing. When
                        // parseUnknownField returns false, parsing stops and the fields read so far are
                        // kept.
                        if (!WireFormatNano.parseUnknownField(in, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano out) throws IOException {
            // Fields are written in field-number order, and only the non-null ones, so a freshly
            // cleared message writes nothing beyond what the base class adds.
            if (this.type != null) {
                out.writeInt32(1, this.type);
            }
            if (this.label != null) {
                out.writeString(2, this.label);
            }
            if (this.enabled != null) {
                out.writeBool(3, this.enabled);
            }
            // Null elements are skipped. For example, tags of {"a", null, "b"} produce two field-4
            // entries, and computeSerializedSize counts the same two.
            if (this.tags != null && this.tags.length > 0) {
                for (int i = 0; i < this.tags.length; i++) {
                    final String val = this.tags[i];
                    if (val != null) {
                        out.writeString(4, val);
                    }
                }
            }
            // The base class output comes after this message's own fields; computeSerializedSize
            // starts from the base class size so the two totals agree.
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            // The result must equal the exact number of bytes writeTo emits, because an enclosing
            // writeMessage uses it as the length prefix. A field added to one method without the
            // other corrupts every message that embeds this one.
            int size = super.computeSerializedSize();
            if (this.type != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if (this.label != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
            }
            if (this.enabled != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.enabled);
            }
            if (this.tags != null && this.tags.length > 0) {
                int dataSize = 0;
                int nonNullCount = 0;
                for (int i = 0; i < this.tags.length; i++) {
                    final String val = this.tags[i];
                    if (val != null) {
                        nonNullCount++;
                        // Counts only the length prefix and the UTF-8 bytes of each string; the
                        // tag bytes are added separately below.
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(val);
                    }
                }
                size += dataSize;
                // Tag 34 is below 128, so each element's varint tag takes one byte. For example,
                // tags of {"ab"} cost 1 length byte plus 2 data bytes plus 1 tag byte, 4 in total.
                size += 1 * nonNullCount;
            }
            return size;
        }

        /**
         * A null field equals only another null field, so an absent value and a present default
         * value are not equal. Array fields go through InternalNano instead of a reference
         * comparison.
         */
        @Override
        public boolean equals(final Object o) {
            // The same reference is equal at once; otherwise every field must match, including
            // whether it is null.
            if (o != this) {
                if (!(o instanceof Settings2)) {
                    return false;
                }
                final Settings2 v = (Settings2) o;
                if (this.type == null) {
                    if (v.type != null) {
                        return false;
                    }
                } else if (!this.type.equals(v.type)) {
                    return false;
                }
                if (this.label == null) {
                    if (v.label != null) {
                        return false;
                    }
                } else if (!this.label.equals(v.label)) {
                    return false;
                }
                if (this.enabled == null) {
                    if (v.enabled != null) {
                        return false;
                    }
                } else if (!this.enabled.equals(v.enabled)) {
                    return false;
                }
                if (!InternalNano.equals(this.tags, v.tags)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual 17 and 31 multipliers, matching equals: equal
            // messages always hash alike. Mixing in the class name makes a Settings2 and an
            // Options with similar field values hash differently.
            int hashCode = 17;
            hashCode = 31 * hashCode + this.getClass().getName().hashCode();
            // The Integer is unboxed into its int value, so a null type and a type of 0 both add
            // 0; the hashes collide, but equals still tells the two apart.
            hashCode = 31 * hashCode + ((this.type == null) ? 0 : this.type);
            hashCode = 31 * hashCode + ((this.label == null) ? 0 : this.label.hashCode());
            hashCode = 31 * hashCode + ((this.enabled == null) ? 0 : this.enabled.hashCode());
            hashCode = 31 * hashCode + InternalNano.hashCode(this.tags);
            return hashCode;
        }
    }

    /**
     * Wire layout: field 1 is kind (varint, accepted only as 0 to 4), field 2 is flag (bool), and
     * fields 3, 4 and 5 are the strings name, value and comment. All fields are singular, so there
     * is no array handling.
     */
    final class Options extends MessageNano {
        public Integer kind;
        public Boolean flag;
        public String name;
        public String value;
        public String comment;

        public Options() {
            clear();
        }

        public Options clear() {
            this.kind = null;
            this.flag = null;
            this.name = null;
            this.value = null;
            this.comment = null;
            // Resets the cached size for the same reason as in Settings2.clear: any earlier size
            // no longer describes the cleared fields.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Tags 16 (field 2 varint), 26, 34 and 42 (fields 3 to 5, length-delimited) follow the
         * field-number-times-eight scheme; for every field, the last occurrence in the input wins.
         */
        public Options mergeFrom(final CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // Negative numbers and numbers above 4 are read and then dropped, so kind
                        // keeps whatever value it held before.
                        final int enumValue = in.readInt32();
                        // values outside the known range are ignored
                        switch (enumValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.kind = enumValue;
                                break;
                        }
                        break;
                    case 16:
                        this.flag = in.readBool();
                        break;
                    case 26:
                        this.name = in.readString();
                        break;
                    case 34:
                        this.value = in.readString();
                        break;
                    case 42:
                        this.comment = in.readString();
                        break;
                    default:
                        // A false result ends parsing early; the fields read up to that point stay
                        // set on this instance.
                        if (!WireFormatNano.parseUnknownField(in, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano out) throws IOException {
            // Writes in field-number order, skipping null fields, and must stay in step with
            // computeSerializedSize below.
            if (this.kind != null) {
                out.writeInt32(1, this.kind);
            }
            if (this.flag != null) {
                out.writeBool(2, this.flag);
            }
            if (this.name != null) {
                out.writeString(3, this.name);
            }
            if (this.value != null) {
                out.writeString(4, this.value);
            }
            if (this.comment != null) {
                out.writeString(5, this.comment);
            }
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            // Each computeStringSize covers the one-byte tag, the length prefix and the UTF-8
            // bytes, so strings need no separate tag count here.
            int size = super.computeSerializedSize();
            if (this.kind != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
            }
            if (this.flag != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.flag);
            }
            if (this.name != null) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
            }
            if (this.value != null) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.value);
            }
            if (this.comment != null) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.comment);
            }
            return size;
        }

        @Override
        public boolean equals(final Object o) {
            // As in Settings2, a null field equals only a null field, so an absent flag differs
            // from a flag set to false.
            if (o != this) {
                if (!(o instanceof Options)) {
                    return false;
                }
                final Options v = (Options) o;
                if (this.kind == null) {
                    if (v.kind != null) {
                        return false;
                    }
                } else if (!this.kind.equals(v.kind)) {
                    return false;
                }
                if (this.flag == null) {
                    if (v.flag != null) {
                        return false;
                    }
                } else if (!this.flag.equals(v.flag)) {
                    return false;
                }
                if (this.name == null) {
                    if (v.name != null) {
                        return false;
                    }
                } else if (!this.name.equals(v.name)) {
                    return false;
                }
                if (this.value == null) {
                    if (v.value != null) {
                        return false;
                    }
                } else if (!this.value.equals(v.value)) {
                    return false;
                }
                if (this.comment == null) {
                    if (v.comment != null) {
                        return false;
                    }
                } else if (!this.comment.equals(v.comment)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Built the same way as Settings2.hashCode, with every field taking part, so it agrees
            // with equals.
            int hashCode = 17;
            hashCode = 31 * hashCode + this.getClass().getName().hashCode();
            hashCode = 31 * hashCode + ((this.kind == null) ? 0 : this.kind);
            hashCode = 31 * hashCode + ((this.flag == null) ? 0 : this.flag.hashCode());
            hashCode = 31 * hashCode + ((this.name == null) ? 0 : this.name.hashCode());
            hashCode = 31 * hashCode + ((this.value == null) ? 0 : this.value.hashCode());
            hashCode = 31 * hashCode + ((this.comment == null) ? 0 : this.comment.hashCode());
            return hashCode;
        }
    }

    /**
     * Wire layout: field 1 is settings (embedded Settings2), field 2 is options (embedded
     * Options), field 3 is enabled (bool) and field 4 is text (string). Detail and Record embed
     * Items.
     */
    final class Item extends MessageNano {
        /**
         * Declared volatile so that a thread seeing a non-null value also sees the fully built
         * array under double-checked locking.
         */
        private static volatile Item[] emptyCache;
        public Settings2 settings;
        public Options options;
        public Boolean enabled;
        public String text;

        /**
         * Creates the zero-length array once, under the library-wide lazy-init lock. The second
         * null check inside the lock stops two threads that both saw null from each building an
         * array. Sharing it is harmless because a zero-length array has no slots to write.
         */
        public static Item[] emptyArray() {
            if (Item.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Item.emptyCache == null) {
                        Item.emptyCache = new Item[0];
                    }
                }
            }
            return Item.emptyCache;
        }

        public Item() {
            clear();
        }

        public Item clear() {
            this.settings = null;
            this.options = null;
            this.enabled = null;
            this.text = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Tag 10 is field 1 length-delimited and tag 18 is field 2. An embedded message that
         * already exists is merged into rather than replaced: if a first settings entry sets label
         * and a second sets enabled, both are kept.
         */
        public Item mergeFrom(final CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.settings == null) {
                            this.settings = new Settings2();
                        }
                        // readMessage reads the length prefix, limits parsing to that many bytes
                        // and runs the nested mergeFrom, so the nested loop stops at the end of
                        // its own bytes instead of reading into this message's fields.
                        in.readMessage(this.settings);
                        break;
                    case 18:
                        if (this.options == null) {
                            this.options = new Options();
                        }
                        in.readMessage(this.options);
                        break;
                    case 24:
                        this.enabled = in.readBool();
                        break;
                    case 34:
                        this.text = in.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(in, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano out) throws IOException {
            if (this.settings != null) {
                // writeMessage writes the tag, the nested message's serialized size and then its
                // bytes, which is why each nested computeSerializedSize must match its writeTo.
                out.writeMessage(1, this.settings);
            }
            if (this.options != null) {
                out.writeMessage(2, this.options);
            }
            if (this.enabled != null) {
                out.writeBool(3, this.enabled);
            }
            if (this.text != null) {
                out.writeString(4, this.text);
            }
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.settings != null) {
                // computeMessageSize adds the tag byte, the length-prefix bytes and the nested
                // size, so it walks the whole embedded tree.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.settings);
            }
            if (this.options != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.options);
            }
            if (this.enabled != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.enabled);
            }
            if (this.text != null) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.text);
            }
            return size;
        }

        @Override
        public boolean equals(final Object o) {
            if (o != this) {
                if (!(o instanceof Item)) {
                    return false;
                }
                final Item v = (Item) o;
                // Comparison is deep: the embedded Settings2 and Options are compared field by
                // field through their own equals.
                if (this.settings == null) {
                    if (v.settings != null) {
                        return false;
                    }
                } else if (!this.settings.equals(v.settings)) {
                    return false;
                }
                if (this.options == null) {
                    if (v.options != null) {
                        return false;
                    }
                } else if (!this.options.equals(v.options)) {
                    return false;
                }
                if (this.enabled == null) {
                    if (v.enabled != null) {
                        return false;
                    }
                } else if (!this.enabled.equals(v.enabled)) {
                    return false;
                }
                if (this.text == null) {
                    if (v.text != null) {
                        return false;
                    }
                } else if (!this.text.equals(v.text)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = 17;
            hashCode = 31 * hashCode + this.getClass().getName().hashCode();
            // The nested hashCode calls recurse through the embedded messages, keeping the hash
            // consistent with the deep equals.
            hashCode = 31 * hashCode + ((this.settings == null) ? 0 : this.settings.hashCode());
            hashCode = 31 * hashCode + ((this.options == null) ? 0 : this.options.hashCode());
            hashCode = 31 * hashCode + ((this.enabled == null) ? 0 : this.enabled.hashCode());
            hashCode = 31 * hashCode + ((this.text == null) ? 0 : this.text.hashCode());
            return hashCode;
        }
    }

    /**
     * Wire layout: field 1 is count (int32, any value), field 2 is title (string) and field 3 is
     * detail (embedded Item). Envelope holds Details in its records array.
     */
    final class Detail extends MessageNano {
        private static volatile Detail[] emptyCache;
        public Integer count;
        public String title;
        public Item detail;

        /**
         * Same lazy, shared zero-length array as Item.emptyArray; Envelope.clear relies on it to
         * reset records.
         */
        public static Detail[] emptyArray() {
            if (Detail.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Detail.emptyCache == null) {
                        Detail.emptyCache = new Detail[0];
                    }
                }
            }
            return Detail.emptyCache;
        }

        public Detail() {
            clear();
        }

        public Detail clear() {
            this.count = null;
            this.title = null;
            this.detail = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Tags 8, 18 and 26 map to fields 1, 2 and 3. Unlike the enum fields, count takes any
         * int32 value, negatives included, with no range filter.
         */
        public Detail mergeFrom(final CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.count = in.readInt32();
                        break;
                    case 18:
                        this.title = in.readString();
                        break;
                    case 26:
                        // An existing detail Item is reused, so repeated field-3 entries merge
                        // into one Item instead of the last one replacing it.
                        if (this.detail == null) {
                            this.detail = new Item();
                        }
                        in.readMessage(this.detail);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(in, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano out) throws IOException {
            if (this.count != null) {
                out.writeInt32(1, this.count);
            }
            if (this.title != null) {
                out.writeString(2, this.title);
            }
            if (this.detail != null) {
                // detail is written as a length-delimited embedded message, so its size must be
                // known before its bytes are written.
                out.writeMessage(3, this.detail);
            }
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.count != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.count);
            }
            if (this.title != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
            }
            if (this.detail != null) {
                // Counts the whole embedded Item, including its nested Settings2 and Options.
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.detail);
            }
            return size;
        }

        @Override
        public boolean equals(final Object o) {
            if (o != this) {
                if (!(o instanceof Detail)) {
                    return false;
                }
                final Detail v = (Detail) o;
                if (this.count == null) {
                    if (v.count != null) {
                        return false;
                    }
                } else if (!this.count.equals(v.count)) {
                    return false;
                }
                if (this.title == null) {
                    if (v.title != null) {
                        return false;
                    }
                } else if (!this.title.equals(v.title)) {
                    return false;
                }
                // Delegates to Item.equals, so two Details are equal only if their embedded trees
                // match field by field.
                if (this.detail == null) {
                    if (v.detail != null) {
                        return false;
                    }
                } else if (!this.detail.equals(v.detail)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = 17;
            hashCode = 31 * hashCode + this.getClass().getName().hashCode();
            // count is unboxed the same way as the enum fields, so null and 0 both add 0 to the
            // hash.
            hashCode = 31 * hashCode + ((this.count == null) ? 0 : this.count);
            hashCode = 31 * hashCode + ((this.title == null) ? 0 : this.title.hashCode());
            hashCode = 31 * hashCode + ((this.detail == null) ? 0 : this.detail.hashCode());
            return hashCode;
        }
    }

    /**
     * Wire layout: field 1 is position (int32), field 2 is title (string), field 3 is items
     * (repeated Item), field 4 is active (bool) and field 5 is details (embedded Options).
     */
    final class Record extends MessageNano {
        private static volatile Record[] emptyCache;
        public Integer position;
        public String title;
        /**
         * Never null after clear; it starts as the shared empty Item array and mergeFrom always
         * installs a new array.
         */
        public Item[] items;
        public Boolean active;
        public Options details;

        public static Record[] emptyArray() {
            if (Record.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Record.emptyCache == null) {
                        Record.emptyCache = new Record[0];
                    }
                }
            }
            return Record.emptyCache;
        }

        public Record() {
            clear();
        }

        public Record clear() {
            this.position = null;
            this.title = null;
            // Reusing the shared zero-length array means clearing allocates nothing for items.
            this.items = Item.emptyArray();
            this.active = null;
            this.details = null;
            this.cachedSize = -1;
            return this;
        }

        public Record mergeFrom(final CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.position = in.readInt32();
                        break;
                    case 18:
                        this.title = in.readString();
                        break;
                    case 26:
                        // Counts the run of consecutive tag-26 entries, each one an Item, then
                        // rewinds to the start of the run. Each element becomes a new Item parsed
                        // from its own length-delimited bytes, so items are never merged into one
                        // another.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(in, 26);
                        int start = (this.items == null) ? 0 : this.items.length;
                        final Item[] newArray = new Item[start + count];
                        if (start != 0) {
                            System.arraycopy(this.items, 0, newArray, 0, start);
                        }
                        // Works like the tags loop in Settings2. For example, with 1 existing item
                        // and a run of 2, the array has length 3, slot 0 is copied, the loop fills
                        // slot 1 and consumes the next tag 26, and slot 2 is read last.
                        for (; start < newArray.length - 1; start++) {
                            newArray[start] = new Item();
                            in.readMessage(newArray[start]);
                            in.readTag();
                        }
                        newArray[start] = new Item();
                        in.readMessage(newArray[start]);
                        this.items = newArray;
                        break;
                    case 32:
                        // Tag 32 is field 4 with varint wire type.
                        this.active = in.readBool();
                        break;
                    case 42:
                        // An existing details Options is merged into, not replaced, when field 5
                        // appears more than once.
                        if (this.details == null) {
                            this.details = new Options();
                        }
                        in.readMessage(this.details);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(in, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano out) throws IOException {
            if (this.position != null) {
                out.writeInt32(1, this.position);
            }
            if (this.title != null) {
                out.writeString(2, this.title);
            }
            // Each non-null Item is written as its own field-3 entry, in array order; null slots
            // are skipped.
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    final Item val = this.items[i];
                    if (val != null) {
                        out.writeMessage(3, val);
                    }
                }
            }
            if (this.active != null) {
                out.writeBool(4, this.active);
            }
            if (this.details != null) {
                out.writeMessage(5, this.details);
            }
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.position != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.position);
            }
            if (this.title != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
            }
            // Unlike the Settings2 tags count, computeMessageSize already includes each element's
            // tag byte, so no separate per-element tag count is needed.
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    final Item val = this.items[i];
                    if (val != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, val);
                    }
                }
            }
            if (this.active != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.active);
            }
            if (this.details != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.details);
            }
            return size;
        }

        @Override
        public boolean equals(final Object o) {
            if (o != this) {
                if (!(o instanceof Record)) {
                    return false;
                }
                final Record v = (Record) o;
                if (this.position == null) {
                    if (v.position != null) {
                        return false;
                    }
                } else if (!this.position.equals(v.position)) {
                    return false;
                }
                if (this.title == null) {
                    if (v.title != null) {
                        return false;
                    }
                } else if (!this.title.equals(v.title)) {
                    return false;
                }
                // items is compared by contents through InternalNano instead of by array
                // reference.
                if (!InternalNano.equals(this.items, v.items)) {
                    return false;
                }
                if (this.active == null) {
                    if (v.active != null) {
                        return false;
                    }
                } else if (!this.active.equals(v.active)) {
                    return false;
                }
                if (this.details == null) {
                    if (v.details != null) {
                        return false;
                    }
                } else if (!this.details.equals(v.details)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = 17;
            hashCode = 31 * hashCode + this.getClass().getName().hashCode();
            hashCode = 31 * hashCode + ((this.position == null) ? 0 : this.position);
            hashCode = 31 * hashCode + ((this.title == null) ? 0 : this.title.hashCode());
            // The hash of items is computed from its elements, consistent with the contents-based
            // comparison in equals.
            hashCode = 31 * hashCode + InternalNano.hashCode(this.items);
            hashCode = 31 * hashCode + ((this.active == null) ? 0 : this.active.hashCode());
            hashCode = 31 * hashCode + ((this.details == null) ? 0 : this.details.hashCode());
            return hashCode;
        }
    }

    /**
     * The outermost message. Field 1 is version (int32), field 2 is records (elements of type
     * Detail) and field 3 is entries (elements of type Record).
     */
    final class Envelope extends MessageNano {
        private static volatile Envelope[] emptyCache;
        public Integer version;
        public Detail[] records;
        public Record[] entries;

        /**
         * Follows the same lazy, shared zero-length pattern as the other emptyArray methods.
         */
        public static Envelope[] emptyArray() {
            if (Envelope.emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Envelope.emptyCache == null) {
                        Envelope.emptyCache = new Envelope[0];
                    }
                }
            }
            return Envelope.emptyCache;
        }

        public Envelope() {
            clear();
        }

        public Envelope clear() {
            this.version = null;
            // Both repeated fields start as the shared zero-length arrays, so they are never null
            // after construction.
            this.records = Detail.emptyArray();
            this.entries = Record.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public Envelope mergeFrom(final CodedInputByteBufferNano in) throws IOException {
            while (true) {
                int tag = in.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.version = in.readInt32();
                        break;
                    case 18:
                        // Tag 18 is field 2 length-delimited; the count covers the run of
                        // consecutive Detail entries starting here.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(in, 18);
                        int start = (this.records == null) ? 0 : this.records.length;
                        final Detail[] newArray = new Detail[start + count];
                        if (start != 0) {
                            System.arraycopy(this.records, 0, newArray, 0, start);
                        }
                        // Each Detail gets a fresh instance; for example, a run of 3 into an empty
                        // records array fills slots 0 and 1 in the loop and slot 2 after it.
                        for (; start < newArray.length - 1; start++) {
                            newArray[start] = new Detail();
                            in.readMessage(newArray[start]);
                            in.readTag();
                        }
                        newArray[start] = new Detail();
                        in.readMessage(newArray[start]);
                        this.records = newArray;
                        break;
                    case 26:
                        // The variables carry a suffix because every case of a switch shares one
                        // block scope, so declaring count or start again would not compile.
                        int count2 = WireFormatNano.getRepeatedFieldArrayLength(in, 26);
                        int start2 = (this.entries == null) ? 0 : this.entries.length;
                        final Record[] newArray2 = new Record[start2 + count2];
                        if (start2 != 0) {
                            System.arraycopy(this.entries, 0, newArray2, 0, start2);
                        }
                        // Same run-reading pattern as above: every element but the last consumes
                        // the next tag 26, and the final Record's following tag is left to the
                        // outer loop.
                        for (; start2 < newArray2.length - 1; start2++) {
                            newArray2[start2] = new Record();
                            in.readMessage(newArray2[start2]);
                            in.readTag();
                        }
                        newArray2[start2] = new Record();
                        in.readMessage(newArray2[start2]);
                        this.entries = newArray2;
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(in, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano out) throws IOException {
            if (this.version != null) {
                out.writeInt32(1, this.version);
            }
            // Details are written before Records, following field-number order; null slots in
            // either array are skipped.
            if (this.records != null && this.records.length > 0) {
                for (int i = 0; i < this.records.length; i++) {
                    final Detail val = this.records[i];
                    if (val != null) {
                        out.writeMessage(2, val);
                    }
                }
            }
            if (this.entries != null && this.entries.length > 0) {
                for (int i = 0; i < this.entries.length; i++) {
                    final Record val2 = this.entries[i];
                    if (val2 != null) {
                        out.writeMessage(3, val2);
                    }
                }
            }
            super.writeTo(out);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.version != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.version);
            }
            if (this.records != null && this.records.length > 0) {
                for (int i = 0; i < this.records.length; i++) {
                    final Detail val = this.records[i];
                    if (val != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, val);
                    }
                }
            }
            // Counts only the non-null entries, matching the ones writeTo emits.
            if (this.entries != null && this.entries.length > 0) {
                for (int i = 0; i < this.entries.length; i++) {
                    final Record val2 = this.entries[i];
                    if (val2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, val2);
                    }
                }
            }
            return size;
        }

        @Override
        public boolean equals(final Object o) {
            if (o != this) {
                if (!(o instanceof Envelope)) {
                    return false;
                }
                final Envelope v = (Envelope) o;
                if (this.version == null) {
                    if (v.version != null) {
                        return false;
                    }
                } else if (!this.version.equals(v.version)) {
                    return false;
                }
                // Both arrays are compared by contents, so two Envelopes holding equal Detail and
                // Record trees are equal even when the arrays are different objects.
                if (!InternalNano.equals(this.records, v.records)) {
                    return false;
                }
                if (!InternalNano.equals(this.entries, v.entries)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = 17;
            // The class name, version and both array hashes all take part, so the result agrees
            // with equals.
            hashCode = 31 * hashCode + this.getClass().getName().hashCode();
            hashCode = 31 * hashCode + ((this.version == null) ? 0 : this.version);
            hashCode = 31 * hashCode + InternalNano.hashCode(this.records);
            hashCode = 31 * hashCode + InternalNano.hashCode(this.entries);
            return hashCode;
        }
    }
}
