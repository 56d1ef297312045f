/*
 * Defines five message classes that turn their fields into protocol buffer wire format and back
 * through the nano runtime. PageConfig is the outer message. It holds scalars, byte arrays, a
 * repeated list of PageKeyValue pairs, a repeated int list, and nested PageRecord, PageBlob and
 * PageSetting messages, and its parsing, writing, cloning, equality and hashing hand those parts
 * to the nested classes. Every class follows the same cycle: the constructor calls clear() to set
 * defaults, mergeFrom reads tags until input ends, writeTo emits only fields that differ from
 * their defaults, and computeSerializedSize counts those same bytes. Tags a class does not
 * recognize are kept as unknown field data, and that data takes part in equals and hashCode.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface PageCacheProtos {

	/**
	 * A pair of strings, with key as field 1 and value as field 2, both length-delimited;
	 * PageConfig carries a list of these as its field 3.
	 */
	public final static class PageKeyValue extends
			ExtendableMessageNano<PageKeyValue> implements
			Cloneable {

		public String key;
		public String value;

		public PageKeyValue() {
			clear();
		}

		/**
		 * A shared zero-length array, created on the first call to emptyArray(); it is volatile so
		 * that a thread that reads it as non-null also sees the finished array.
		 */
		private static volatile PageKeyValue[] EMPTY_ARRAY;

		public static PageKeyValue[] emptyArray() {
			// Lazily initializes the empty array
			if (EMPTY_ARRAY == null) {
				// The second null check inside the lock means two threads that both pass the first
				// check still create only one array.
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (EMPTY_ARRAY == null) {
						EMPTY_ARRAY = new PageKeyValue[0];
					}
				}
			}
			return EMPTY_ARRAY;
		}

		/**
		 * Restores the defaults that writeTo treats as absent (empty strings), drops unknown
		 * fields, and sets cachedSize to -1 so no size computed before the reset is kept.
		 */
		public PageKeyValue clear() {
			key = "";
			value = "";
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Reads until the end of input or until storeUnknownField stops. Fields not present keep
		 * their current values, and a scalar field seen twice keeps the last value read.
		 */
		public PageKeyValue mergeFrom(
				CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// readTag returns 0 at the end of input, so this is the normal way parsing of the
				// message finishes.
				case 0:
					return this;
				default: {
					// A false return from storeUnknownField ends parsing of this message.
					// Otherwise the field is kept as unknown and the loop goes on.
					if (!super.storeUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// A tag is (field number << 3) | wire type; 10 is field 1 with wire type 2
				// (length-delimited), and 18 below is (2 << 3) | 2 for field 2.
				case 10:
					this.key = input.readString();
					break;
				case 18:
					this.value = input.readString();
					break;
				}
			}
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			// A null key and an empty key both leave field 1 out, so either one reads back as ""
			// after a round trip.
			if (this.key != null && !this.key.equals("")) {
				output.writeString(1, this.key);
			}
			if (this.value != null && !this.value.equals("")) {
				output.writeString(2, this.value);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			// The base part covers unknown fields; each test here must match the one in writeTo,
			// because this sum must equal the number of bytes writeTo emits.
			int size = super.computeSerializedSize();
			if (this.key != null && !this.key.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
			}
			if (this.value != null && !this.value.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
			}
			return size;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof PageKeyValue)) {
				return false;
			}
			PageKeyValue other = (PageKeyValue) o;
			if (this.key == null ? other.key != null : !this.key
					.equals(other.key)) {
				return false;
			}
			if (this.value == null ? other.value != null : !this.value
					.equals(other.value)) {
				return false;
			}

			// Null and empty unknown data count as equal; once this side has any unknown fields,
			// the other side's unknown data must match them exactly.
			if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
				return this.unknownFieldData.equals(other.unknownFieldData);
			} else {
				return (other.unknownFieldData == null || other.unknownFieldData
						.isEmpty());
			}
		}

		@Override
		public PageKeyValue clone() {
			try {
				return super.clone();
			} catch (CloneNotSupportedException e) {
				// The class implements Cloneable, so super.clone() is not expected to throw; the
				// checked exception is rethrown as an error instead of being declared.
				throw new AssertionError(e);
			}
		}

		@Override
		public int hashCode() {
			int result = 17;
			// Mixing in the class name makes the hash depend on the message type as well as the
			// field values.
			result = 31 * result + this.getClass().getName().hashCode();
			result = 31 * result
					+ (this.key == null ? 0 : this.key.hashCode());
			result = 31 * result
					+ (this.value == null ? 0 : this.value.hashCode());
			result = 31
					* result
					+ ((this.unknownFieldData == null || this.unknownFieldData
							.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
			return result;
		}
	}

	/**
	 * Holds two enum-like ints: type as field 1, which defaults to -1, and level as field 2, which
	 * defaults to 0.
	 */
	public final static class PageSetting extends
			ExtendableMessageNano<PageSetting> implements
			Cloneable {

		public int type;
		public int level;

		public PageSetting() {
			clear();
		}

		public PageSetting clear() {
			// -1 is the default that writeTo leaves out, so a freshly cleared PageSetting writes
			// no bytes for type.
			type = -1;
			level = 0;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		public PageSetting mergeFrom(
				CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					if (!super.storeUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// Tag 8 is field 1 as a varint. Only -1 through 17 are accepted. Because the
				// switch has no default, any other value is read and thrown away: it is not stored
				// as unknown data and type keeps its earlier value. For example, reading 18 right
				// after clear() leaves type at -1.
				case 8: {
					int value = input.readInt32();
					switch (value) {
					case -1:
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
					case 17:
						this.type = value;
						break;
					}
					break;
				}
				// Tag 16 is field 2 as a varint. Accepted values are 0 through 16 and 100, so a
				// wire value of 50 is read, dropped, and level stays unchanged.
				case 16: {
					int value = input.readInt32();
					switch (value) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
					case 100:
						this.level = value;
						break;
					}
					break;
				}
				}
			}
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			// type is written only when it is not -1, and level only when it is not 0. A round
			// trip therefore cannot tell a default value from an absent one.
			if (this.type != -1) {
				output.writeInt32(1, this.type);
			}
			if (this.level != 0) {
				output.writeInt32(2, this.level);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.type != -1) {
				size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
			}
			if (this.level != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(2, this.level);
			}
			return size;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof PageSetting)) {
				return false;
			}
			PageSetting other = (PageSetting) o;
			if (this.type != other.type) {
				return false;
			}
			if (this.level != other.level) {
				return false;
			}

			if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
				return this.unknownFieldData.equals(other.unknownFieldData);
			} else {
				return (other.unknownFieldData == null || other.unknownFieldData
						.isEmpty());
			}
		}

		@Override
		public PageSetting clone() {
			try {
				return super.clone();
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}

		@Override
		public int hashCode() {
			int result = 17;
			result = 31 * result + this.getClass().getName().hashCode();
			// The int fields are added directly; the hash starts at 17 and multiplies by 31 before
			// each term, the same pattern used in every class here.
			result = 31 * result + this.type;
			result = 31 * result + this.level;
			result = 31
					* result
					+ ((this.unknownFieldData == null || this.unknownFieldData
							.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
			return result;
		}
	}

	/**
	 * Holds count (field 1, varint), title (field 2) and summary (field 3); PageConfig nests one
	 * of these as its field 9, header.
	 */
	public final static class PageRecord extends
			ExtendableMessageNano<PageRecord> implements
			Cloneable {

		public int count;
		public String title;
		public String summary;

		public PageRecord() {
			clear();
		}

		public PageRecord clear() {
			count = 0;
			title = "";
			summary = "";
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		public PageRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					if (!super.storeUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// 8 is field 1 as a varint; 18 and 26 are fields 2 and 3, both length-delimited.
				case 8:
					this.count = input.readInt32();
					break;
				case 18:
					this.title = input.readString();
					break;
				case 26:
					this.summary = input.readString();
					break;
				}
			}
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			// A count of 0 is not written, so it parses back the same as a count that was never
			// set.
			if (this.count != 0) {
				output.writeInt32(1, this.count);
			}
			if (this.title != null && !this.title.equals("")) {
				output.writeString(2, this.title);
			}
			if (this.summary != null && !this.summary.equals("")) {
				output.writeString(3, this.summary);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.count != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(1, this.count);
			}
			if (this.title != null && !this.title.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
			}
			if (this.summary != null && !this.summary.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(3, this.summary);
			}
			return size;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof PageRecord)) {
				return false;
			}
			PageRecord other = (PageRecord) o;
			if (this.count != other.count) {
				return false;
			}
			if (this.title == null ? other.title != null : !this.title
					.equals(other.title)) {
				return false;
			}
			if (this.summary == null ? other.summary != null
					: !this.summary.equals(other.summary)) {
				return false;
			}

			if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
				return this.unknownFieldData.equals(other.unknownFieldData);
			} else {
				return (other.unknownFieldData == null || other.unknownFieldData
						.isEmpty());
			}
		}

		@Override
		public PageRecord clone() {
			try {
				return super.clone();
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}

		@Override
		public int hashCode() {
			int result = 17;
			result = 31 * result + this.getClass().getName().hashCode();
			result = 31 * result + this.count;
			result = 31 * result
					+ (this.title == null ? 0 : this.title.hashCode());
			result = 31 * result
					+ (this.summary == null ? 0 : this.summary.hashCode());
			result = 31
					* result
					+ ((this.unknownFieldData == null || this.unknownFieldData
							.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
			return result;
		}
	}

	/**
	 * Holds twenty-two fields on field numbers 1 to 24, leaving out 5 and 7. Tags for those two
	 * numbers go to storeUnknownField like any other unrecognized tag.
	 */
	public final static class PageConfig extends
			ExtendableMessageNano<PageConfig> implements
			Cloneable {

		/**
		 * Declaration order differs from wire order: createdAt is field 1, accessedAt 17,
		 * expiresAt 21 and lastAccess 22. The calls in writeTo give the full field-number mapping.
		 */
		public long createdAt;
		public long accessedAt;
		public long expiresAt;
		public String key;
		public int maxEntries;
		public int maxBytes;
		public boolean compressed;
		/**
		 * After clear() this is the shared array from PageKeyValue.emptyArray(). mergeFrom always
		 * builds a new, longer array instead of writing into it.
		 */
		public PageKeyValue[] entries;
		public byte[] payload;
		public PageRecord header;
		public byte[] checksum;
		public String mimeType;
		public String url;
		public String path;
		/**
		 * Unlike the other scalars, this defaults to 180000 rather than 0. writeTo leaves it out
		 * only at that value, so an explicit 0 is written to the wire.
		 */
		public long ttlMillis;
		public PageBlob metadata;
		public byte[] digest;
		public String locale;
		/**
		 * Only 0, 1 and 2 survive parsing; other wire values are dropped in mergeFrom.
		 */
		public int mode;
		/**
		 * Repeated field 20. mergeFrom accepts both one-tag-per-value and packed encodings and
		 * appends to whatever is already here.
		 */
		public int[] codes;
		public long lastAccess;
		public PageSetting stats;

		public PageConfig() {
			clear();
		}

		public PageConfig clear() {
			createdAt = 0;
			accessedAt = 0;
			expiresAt = 0;
			key = "";
			maxEntries = 0;
			maxBytes = 0;
			compressed = false;
			entries = PageKeyValue.emptyArray();
			payload = WireFormatNano.EMPTY_BYTES;
			header = null;
			checksum = WireFormatNano.EMPTY_BYTES;
			mimeType = "";
			url = "";
			path = "";
			ttlMillis = 180000L;
			metadata = null;
			digest = WireFormatNano.EMPTY_BYTES;
			locale = "";
			mode = 0;
			codes = WireFormatNano.EMPTY_INT_ARRAY;
			lastAccess = 0;
			stats = null;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Merges into the current state: scalar fields are overwritten, repeated fields are
		 * appended to, and nested messages that already exist are merged into rather than
		 * replaced.
		 */
		public PageConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					if (!super.storeUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 8:
					this.createdAt = input.readInt64();
					break;
				case 18:
					this.key = input.readString();
					break;
				// Tag 26 is repeated field 3. getRepeatedFieldArrayLength counts how many tag-26
				// records follow back to back, starting with this one, so the array grows once for
				// the whole run.
				case 26: {
					int n = WireFormatNano
							.getRepeatedFieldArrayLength(input, 26);
					int i = this.entries == null ? 0 : this.entries.length;
					PageKeyValue[] arr = new PageKeyValue[i + n];
					if (i != 0) {
						System.arraycopy(this.entries, 0, arr, 0, i);
					}
					// Each element except the last is followed by readTag to consume the next
					// tag-26, which the count has already confirmed. The last element is read
					// without consuming a tag, so the outer loop's readTag sees the following
					// field. Example: with 2 entries already present and 3 consecutive records,
					// arr has length 5, slots 0 and 1 are copied, slots 2 and 3 are read here, and
					// slot 4 is read after the loop.
					while (i < arr.length - 1) {
						arr[i] = new PageKeyValue();
						input.readMessage(arr[i]);
						input.readTag();
						++i;
					}
					arr[i] = new PageKeyValue();
					input.readMessage(arr[i]);
					this.entries = arr;
					break;
				}
				case 34:
					this.payload = input.readBytes();
					break;
				case 50:
					this.checksum = input.readBytes();
					break;
				case 66:
					this.mimeType = input.readString();
					break;
				case 74:
					// A second occurrence of field 9 merges into the same PageRecord, so a later
					// title overwrites an earlier one but a field missing from the later record
					// keeps its earlier value. Fields 16 and 23 behave the same way.
					if (this.header == null) {
						this.header = new PageRecord();
					}
					input.readMessage(this.header);
					break;
				case 80:
					this.compressed = input.readBool();
					break;
				case 88:
					this.maxEntries = input.readInt32();
					break;
				case 96:
					this.maxBytes = input.readInt32();
					break;
				case 106:
					this.url = input.readString();
					break;
				case 114:
					this.path = input.readString();
					break;
				// Tag 120 is field 15, read as an unsigned 64-bit varint into a signed long; wire
				// values above Long.MAX_VALUE therefore appear as negative numbers.
				case 120:
					this.ttlMillis = input.readUInt64();
					break;
				case 130:
					if (this.metadata == null) {
						this.metadata = new PageBlob();
					}
					input.readMessage(this.metadata);
					break;
				case 136:
					this.accessedAt = input.readInt64();
					break;
				case 146:
					this.digest = input.readBytes();
					break;
				// Tag 152 is field 19. Values other than 0, 1 and 2 are read and discarded, and
				// mode keeps its earlier value.
				case 152: {
					int value = input.readInt32();
					switch (value) {
					case 0:
					case 1:
					case 2:
						this.mode = value;
						break;
					}
					break;
				}
				// Tag 160 is field 20 sent as one varint per tag; it uses the same count, copy and
				// read pattern as entries.
				case 160: {
					int n = WireFormatNano
							.getRepeatedFieldArrayLength(input, 160);
					int i = this.codes == null ? 0 : this.codes.length;
					int[] arr = new int[i + n];
					if (i != 0) {
						System.arraycopy(this.codes, 0, arr, 0, i);
					}
					while (i < arr.length - 1) {
						arr[i] = input.readInt32();
						input.readTag();
						++i;
					}
					arr[i] = input.readInt32();
					this.codes = arr;
					break;
				}
				// Tag 162 is field 20 with wire type 2. pushLimit bounds reading to the block's
				// declared length, so the counting loop stops at the end of the block. Example:
				// with 2 codes present and a 3-byte block holding the one-byte varints 1, 2 and 3,
				// n is 3 and arr has length 5.
				case 162: {
					// Packed codes: count the values first, then rewind and read them
					int length = input.readRawVarint32();
					int limit = input.pushLimit(length);
					int n = 0;
					int startPos = input.getPosition();
					while (input.getBytesUntilLimit() > 0) {
						input
								.readInt32();
						++n;
					}
					input.rewindToPosition(startPos);
					int i = this.codes == null ? 0 : this.codes.length;
					int[] arr = new int[i + n];
					if (i != 0) {
						System.arraycopy(this.codes, 0, arr, 0, i);
					}
					// Packed values sit back to back with no tags between them, so this loop reads
					// values only, unlike the tag-160 branch.
					while (i < arr.length) {
						arr[i] = input.readInt32();
						++i;
					}
					this.codes = arr;
					// The earlier limit is restored only after every value in the block has been
					// read; until then, reads cannot go past this block.
					input.popLimit(limit);
					break;
				}
				case 168:
					this.expiresAt = input.readInt64();
					break;
				case 176:
					this.lastAccess = input.readInt64();
					break;
				case 186:
					if (this.stats == null) {
						this.stats = new PageSetting();
					}
					input.readMessage(this.stats);
					break;
				case 194:
					this.locale = input.readString();
					break;
				}
			}
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			// Fields are written in field-number order, 1 to 24, not in declaration order.
			if (this.createdAt != 0) {
				output.writeInt64(1, this.createdAt);
			}
			if (this.key != null && !this.key.equals("")) {
				output.writeString(2, this.key);
			}
			// Null slots are skipped, so an entries array that holds nulls writes fewer field-3
			// records than its length and reads back shorter.
			if (this.entries != null && this.entries.length > 0) {
				for (int i = 0; i < this.entries.length; ++i) {
					PageKeyValue element = this.entries[i];
					if (element != null) {
						output.writeMessage(3, element);
					}
				}
			}
			if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(4, this.payload);
			}
			if (!Arrays.equals(this.checksum, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(6, this.checksum);
			}
			if (this.mimeType != null && !this.mimeType.equals("")) {
				output.writeString(8, this.mimeType);
			}
			if (this.header != null) {
				output.writeMessage(9, this.header);
			}
			if (this.compressed) {
				output.writeBool(10, this.compressed);
			}
			if (this.maxEntries != 0) {
				output.writeInt32(11, this.maxEntries);
			}
			if (this.maxBytes != 0) {
				output.writeInt32(12, this.maxBytes);
			}
			if (this.url != null && !this.url.equals("")) {
				output.writeString(13, this.url);
			}
			if (this.path != null && !this.path.equals("")) {
				output.writeString(14, this.path);
			}
			// The comparison is with ttlMillis's own default of 180000, not with 0.
			if (this.ttlMillis != 180000L) {
				output.writeUInt64(15, this.ttlMillis);
			}
			if (this.metadata != null) {
				output.writeMessage(16, this.metadata);
			}
			if (this.accessedAt != 0) {
				output.writeInt64(17, this.accessedAt);
			}
			if (!Arrays.equals(this.digest, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(18, this.digest);
			}
			if (this.mode != 0) {
				output.writeInt32(19, this.mode);
			}
			// Codes are always written one tag per value, never packed, even though mergeFrom
			// accepts both forms.
			if (this.codes != null && this.codes.length > 0) {
				for (int i = 0; i < this.codes.length; ++i) {
					output.writeInt32(20, this.codes[i]);
				}
			}
			if (this.expiresAt != 0) {
				output.writeInt64(21, this.expiresAt);
			}
			if (this.lastAccess != 0) {
				output.writeInt64(22, this.lastAccess);
			}
			if (this.stats != null) {
				output.writeMessage(23, this.stats);
			}
			if (this.locale != null && !this.locale.equals("")) {
				output.writeString(24, this.locale);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.createdAt != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(1, this.createdAt);
			}
			if (this.key != null && !this.key.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, this.key);
			}
			if (this.entries != null && this.entries.length > 0) {
				for (int i = 0; i < this.entries.length; ++i) {
					PageKeyValue element = this.entries[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(3, element);
					}
				}
			}
			if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(4, this.payload);
			}
			if (!Arrays.equals(this.checksum, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(6, this.checksum);
			}
			if (this.mimeType != null && !this.mimeType.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(8, this.mimeType);
			}
			if (this.header != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(9, this.header);
			}
			if (this.compressed) {
				size += CodedOutputByteBufferNano.computeBoolSize(10, this.compressed);
			}
			if (this.maxEntries != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(11, this.maxEntries);
			}
			if (this.maxBytes != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(12, this.maxBytes);
			}
			if (this.url != null && !this.url.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(13, this.url);
			}
			if (this.path != null && !this.path.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(14, this.path);
			}
			if (this.ttlMillis != 180000L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(15, this.ttlMillis);
			}
			if (this.metadata != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(16, this.metadata);
			}
			if (this.accessedAt != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(17, this.accessedAt);
			}
			if (!Arrays.equals(this.digest, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(18, this.digest);
			}
			if (this.mode != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(19, this.mode);
			}
			// Each code adds its varint size plus two tag bytes. Tag 160, which is (20 << 3) | 0,
			// needs two bytes as a varint because it is above 127. Example: codes {1, 300} give
			// dataSize 1 + 2 = 3, plus 2 * 2 = 4 tag bytes, so 7 in total.
			if (this.codes != null && this.codes.length > 0) {
				int dataSize = 0;
				for (int i = 0; i < this.codes.length; ++i) {
					dataSize += CodedOutputByteBufferNano
							.computeInt32SizeNoTag(this.codes[i]);
				}
				size += dataSize;
				size += 2 * this.codes.length;
			}
			if (this.expiresAt != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(21, this.expiresAt);
			}
			if (this.lastAccess != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(22, this.lastAccess);
			}
			if (this.stats != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(23, this.stats);
			}
			if (this.locale != null && !this.locale.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(24, this.locale);
			}
			return size;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof PageConfig)) {
				return false;
			}
			PageConfig other = (PageConfig) o;
			if (this.createdAt != other.createdAt) {
				return false;
			}
			if (this.accessedAt != other.accessedAt) {
				return false;
			}
			if (this.expiresAt != other.expiresAt) {
				return false;
			}
			if (this.key == null ? other.key != null : !this.key
					.equals(other.key)) {
				return false;
			}
			if (this.maxEntries != other.maxEntries) {
				return false;
			}
			if (this.maxBytes != other.maxBytes) {
				return false;
			}
			if (this.compressed != other.compressed) {
				return false;
			}
			if (!InternalNano.equals(this.entries, other.entries)) {
				return false;
			}
			if (!Arrays.equals(this.payload, other.payload)) {
				return false;
			}
			if (this.header == null ? other.header != null
					: !this.header.equals(other.header)) {
				return false;
			}
			if (!Arrays.equals(this.checksum, other.checksum)) {
				return false;
			}
			if (this.mimeType == null ? other.mimeType != null
					: !this.mimeType.equals(other.mimeType)) {
				return false;
			}
			if (this.url == null ? other.url != null : !this.url
					.equals(other.url)) {
				return false;
			}
			if (this.path == null ? other.path != null : !this.path
					.equals(other.path)) {
				return false;
			}
			if (this.ttlMillis != other.ttlMillis) {
				return false;
			}
			if (this.metadata == null ? other.metadata != null
					: !this.metadata.equals(other.metadata)) {
				return false;
			}
			if (!Arrays.equals(this.digest, other.digest)) {
				return false;
			}
			if (this.locale == null ? other.locale != null : !this.locale
					.equals(other.locale)) {
				return false;
			}
			if (this.mode != other.mode) {
				return false;
			}
			if (!InternalNano.equals(this.codes, other.codes)) {
				return false;
			}
			if (this.lastAccess != other.lastAccess) {
				return false;
			}
			if (this.stats == null ? other.stats != null
					: !this.stats.equals(other.stats)) {
				return false;
			}

			if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
				return this.unknownFieldData.equals(other.unknownFieldData);
			} else {
				return (other.unknownFieldData == null || other.unknownFieldData
						.isEmpty());
			}
		}

		@Override
		public PageConfig clone() {
			PageConfig memberCopy;
			try {
				memberCopy = super.clone();
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
			// Each entry is duplicated so the copy and the original never share a PageKeyValue,
			// and null slots stay null. Null or empty arrays are left as super.clone() produced
			// them.
			if (this.entries != null && this.entries.length > 0) {
				memberCopy.entries = new PageKeyValue[this.entries.length];
				for (int i = 0; i < this.entries.length; ++i) {
					PageKeyValue element = this.entries[i];
					if (element != null) {
						memberCopy.entries[i] = element.clone();
					}
				}
			}
			// Besides entries, only header, metadata, codes and stats are replaced with copies, so
			// changing these in the clone does not reach the original; every other field keeps
			// whatever super.clone() set.
			if (this.header != null) {
				memberCopy.header = this.header.clone();
			}
			if (this.metadata != null) {
				memberCopy.metadata = this.metadata.clone();
			}
			if (this.codes != null && this.codes.length > 0) {
				memberCopy.codes = this.codes.clone();
			}
			if (this.stats != null) {
				memberCopy.stats = this.stats.clone();
			}
			return memberCopy;
		}

		@Override
		public int hashCode() {
			// Every field compared in equals contributes, in the same order, so equal messages
			// hash alike.
			int result = 17;
			result = 31 * result + this.getClass().getName().hashCode();
			// Each long is folded to an int by XOR-ing its high and low halves. Example: for (1L
			// << 32) | 5, shifting right by 32 gives 1, the XOR gives (1L << 32) | 4, and the int
			// cast keeps 4.
			result = 31 * result
					+ ((int) (this.createdAt ^ (this.createdAt >>> 32)));
			result = 31 * result
					+ ((int) (this.accessedAt ^ (this.accessedAt >>> 32)));
			result = 31 * result
					+ ((int) (this.expiresAt ^ (this.expiresAt >>> 32)));
			result = 31 * result
					+ (this.key == null ? 0 : this.key.hashCode());
			result = 31 * result + this.maxEntries;
			result = 31 * result + this.maxBytes;
			result = 31
					* result
					+ (this.compressed ? 1231 : 1237);
			result = 31 * result + InternalNano.hashCode(this.entries);
			result = 31 * result + Arrays.hashCode(this.payload);
			result = 31 * result
					+ (this.header == null ? 0 : this.header.hashCode());
			result = 31 * result + Arrays.hashCode(this.checksum);
			result = 31 * result
					+ (this.mimeType == null ? 0 : this.mimeType.hashCode());
			result = 31 * result
					+ (this.url == null ? 0 : this.url.hashCode());
			result = 31 * result
					+ (this.path == null ? 0 : this.path.hashCode());
			result = 31 * result
					+ ((int) (this.ttlMillis ^ (this.ttlMillis >>> 32)));
			result = 31
					* result
					+ (this.metadata == null ? 0 : this.metadata.hashCode());
			result = 31 * result + Arrays.hashCode(this.digest);
			result = 31 * result
					+ (this.locale == null ? 0 : this.locale.hashCode());
			result = 31 * result + this.mode;
			result = 31 * result + InternalNano.hashCode(this.codes);
			result = 31 * result
					+ ((int) (this.lastAccess ^ (this.lastAccess >>> 32)));
			result = 31 * result
					+ (this.stats == null ? 0 : this.stats.hashCode());
			result = 31
					* result
					+ ((this.unknownFieldData == null || this.unknownFieldData
							.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
			return result;
		}
	}

	/**
	 * Holds data (field 1), chunks (repeated field 2), flag (field 3, varint) and name (field 4).
	 * Declaration order differs from wire order. PageConfig nests one of these as field 16,
	 * metadata.
	 */
	public final static class PageBlob extends
			ExtendableMessageNano<PageBlob> implements
			Cloneable {

		public byte[] data;
		public String name;
		public byte[][] chunks;
		public boolean flag;

		public PageBlob() {
			clear();
		}

		public PageBlob clear() {
			data = WireFormatNano.EMPTY_BYTES;
			name = "";
			chunks = WireFormatNano.EMPTY_BYTES_ARRAY;
			flag = false;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		public PageBlob mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					if (!super.storeUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 10:
					this.data = input.readBytes();
					break;
				// Tag 18 is repeated field 2. It uses the same pattern as PageConfig.entries:
				// count the run of consecutive tags, copy the old chunks, read each new one with a
				// readTag between them, and read the last one without a following readTag.
				case 18: {
					int n = WireFormatNano
							.getRepeatedFieldArrayLength(input, 18);
					int i = this.chunks == null ? 0 : this.chunks.length;
					byte[][] arr = new byte[i + n][];
					if (i != 0) {
						System.arraycopy(this.chunks, 0, arr, 0, i);
					}
					while (i < arr.length - 1) {
						arr[i] = input.readBytes();
						input.readTag();
						++i;
					}
					arr[i] = input.readBytes();
					this.chunks = arr;
					break;
				}
				case 24:
					this.flag = input.readBool();
					break;
				case 34:
					this.name = input.readString();
					break;
				}
			}
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			// Written in field-number order: data, chunks, flag, then name.
			if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(1, this.data);
			}
			if (this.chunks != null && this.chunks.length > 0) {
				for (int i = 0; i < this.chunks.length; ++i) {
					byte[] element = this.chunks[i];
					if (element != null) {
						output.writeBytes(2, element);
					}
				}
			}
			if (this.flag) {
				output.writeBool(3, this.flag);
			}
			if (this.name != null && !this.name.equals("")) {
				output.writeString(4, this.name);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(1, this.data);
			}
			// Tag 18 fits in one byte, so each non-null chunk costs 1 tag byte plus its length
			// varint and its bytes. Null chunks count for nothing, matching writeTo, which skips
			// them. Example: {two bytes, null, empty} gives dataSize (1 + 2) + (1 + 0) = 4 and
			// arrayLength 2, so 6.
			if (this.chunks != null && this.chunks.length > 0) {
				int dataSize = 0;
				int arrayLength = 0;
				for (int i = 0; i < this.chunks.length; ++i) {
					byte[] element = this.chunks[i];
					if (element != null) {
						++arrayLength;
						dataSize += CodedOutputByteBufferNano
								.computeBytesSizeNoTag(element);
					}
				}
				size += dataSize;
				size += 1 * arrayLength;
			}
			if (this.flag) {
				size += CodedOutputByteBufferNano.computeBoolSize(3, this.flag);
			}
			if (this.name != null && !this.name.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(4, this.name);
			}
			return size;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof PageBlob)) {
				return false;
			}
			PageBlob other = (PageBlob) o;
			if (!Arrays.equals(this.data, other.data)) {
				return false;
			}
			if (this.name == null ? other.name != null : !this.name
					.equals(other.name)) {
				return false;
			}
			if (!InternalNano.equals(this.chunks, other.chunks)) {
				return false;
			}
			if (this.flag != other.flag) {
				return false;
			}

			if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
				return this.unknownFieldData.equals(other.unknownFieldData);
			} else {
				return (other.unknownFieldData == null || other.unknownFieldData
						.isEmpty());
			}
		}

		@Override
		public PageBlob clone() {
			PageBlob memberCopy;
			try {
				memberCopy = super.clone();
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
			// Cloning a byte[][] copies only the outer array; the clone's chunks array holds the
			// same inner byte arrays as the original.
			if (this.chunks != null && this.chunks.length > 0) {
				memberCopy.chunks = this.chunks.clone();
			}
			return memberCopy;
		}

		@Override
		public int hashCode() {
			int result = 17;
			result = 31 * result + this.getClass().getName().hashCode();
			result = 31 * result + Arrays.hashCode(this.data);
			result = 31 * result
					+ (this.name == null ? 0 : this.name.hashCode());
			result = 31 * result + InternalNano.hashCode(this.chunks);
			result = 31
					* result
					+ (this.flag ? 1231 : 1237);
			result = 31
					* result
					+ ((this.unknownFieldData == null || this.unknownFieldData
							.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
			return result;
		}
	}

}
