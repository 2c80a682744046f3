package messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Immutable protobuf message with one repeated field (number 1) holding MessageItem entries, plus
 * any unknown fields kept from parsing.
 */
public final class MessageList extends p7.g_2
        implements p7.o_2 {
    /**
     * Every parse goes through the stream constructor. A failure carries the partly read message
     * on the exception.
     */
    public static final p7.b_2 PARSER = new p7.b_2() {
        @Override
        public Object a(p7.d input, p7.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            return new MessageList(input, extensionRegistry);
        }
    };

    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means not yet computed. It is never reset, so items must not change after the first size
     * call.
     */
    public int memoizedSerializedSize;
    public final p7.c_2 unknownFields;

    /**
     * After any constructor path this is either an empty list or an unmodifiable one. Adding to it
     * throws.
     */
    public List<MessageItem> items;

    /**
     * Identity sentinel: mergeFromList skips this exact instance, so merging it changes nothing.
     */
    public static final MessageList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MessageList();

        // The no-arg constructor leaves items null, so it is filled in here.
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    /**
     * items is not set here. buildPartial assigns it right after construction.
     */
    public MessageList(p7.g_2.a_2 builder) {
        super(0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.a;
    }

    public MessageList() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = p7.c_2.a;
    }

    /**
     * Reads fields until tag 0 or a false result from the unknown-field call. Repeated entries of
     * field 1 are appended in input order.
     */
    public MessageList(p7.d input, p7.e_2 extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.items = Collections.emptyList();

        // Bit 1 set means items is a fresh ArrayList owned by this parse rather than the shared
        // empty list.
        int mutable_bitField0_ = 0;
        p7.c_2.b_2 unknownFields = new p7.c_2.b_2();
        CodedOutputStream output = CodedOutputStream.j(unknownFields, 1);

        try {
            boolean done = false;
            while (!done) {
                int tag = input.n();

                // Field number 0 is not a valid protobuf tag, so tag 0 ends the loop. For field 1,
                // tag 10 = (1 << 3) | 2.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1, length-delimited: one list entry
                    case 10: {
                        // The shared empty list rejects add(), so the first entry swaps in a
                        // private ArrayList.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.items = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        this.items.add((MessageItem) input.g(MessageItem.PARSER, extensionRegistry));
                        break;
                    }
                    default:
                        // Other tags go to the unknown-field stream. A false result stops parsing
                        // just as tag 0 does.
                        if (input.q(tag, output)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message rides on the exception so mergeFromStream can keep the
            // entries read before the failure.
            e.a = this;
            throw e;
        } catch (IOException e) {
            // Other I/O errors are rewrapped so callers only deal with
            // InvalidProtocolBufferException. The message text and partial result are kept.
            InvalidProtocolBufferException conv = new InvalidProtocolBufferException(e.getMessage());
            conv.a = this;
            throw conv;
        } finally {
            // Runs on failure too, so even a partial result exposes only an unmodifiable list.
            if ((mutable_bitField0_ & 1) == 1) this.items = Collections.unmodifiableList(this.items);
            try {
                output.i();
            } catch (IOException ignored) {
            } finally {
                // Assigned in an inner finally so the final field is always set, even if the call
                // above fails.
                this.unknownFields = unknownFields.c();
            }
        }
    }

    @Override
    public void a(CodedOutputStream output) {
        // Computes and caches the size before any bytes are written. The return value is not
        // needed here.
        getSerializedSize();

        for (int i = 0; i < this.items.size(); ++i) {
            output.o(1, items.get(i));
        }

        output.r(this.unknownFields);
    }

    /**
     * Each field 1 entry is framed as tag, length, body. A 5-byte item adds 1 + 1 + 5 = 7 bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;
        int computeSize = 0;

        for (int i = 0; i < this.items.size(); ++i) {
            computeSize += CodedOutputStream.d(1, items.get(i));
        }

        size = computeSize + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * There are no required fields, so the answer is always true. Nothing here ever stores 0.
     */
    @Override
    public boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public p7.n_2.a_2 newBuilderForType() {
        return new MessageListBuilder();
    }

    /**
     * The builder starts out sharing this message's list. It copies the list only when something
     * is appended.
     */
    @Override
    public p7.n_2.a_2 toBuilder() {
        MessageListBuilder builder = new MessageListBuilder();

        builder.mergeFromList(this);

        return builder;
    }


    /**
     * Copy-on-write builder. Bit 1 of bitField0_ set means items is a private ArrayList that may
     * be mutated. Clear means it may be shared with a built message.
     */
    public static final class MessageListBuilder extends p7.g_2.a_2
            implements p7.o_2 {

        public int bitField0_;
        public List<MessageItem> items;

        public MessageListBuilder() {
            this.items = Collections.emptyList();
        }

        @Override
        public p7.n_2.a_2 Z(p7.d input, p7.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public p7.a_2.a_3 b_5(p7.d input, p7.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        /**
         * UninitializedMessageException cannot occur in practice, since isInitialized always
         * returns true.
         */
        @Override
        public p7.n_2 build() {
            MessageList message = buildPartial();
            if (message.isInitialized()) return message;
            throw new UninitializedMessageException();
        }

        /**
         * buildPartial freezes this builder's list and clears bit 1. This builder's next add
         * therefore copies instead of touching the clone's list.
         */
        @Override
        public Object clone() {
            MessageListBuilder builder = new MessageListBuilder();
            builder.mergeFromList(buildPartial());
            return builder;
        }

        /**
         * Same copy path as clone, with the same side effect on this builder's list.
         */
        @Override
        public p7.g_2.a_2 d_4() {
            MessageListBuilder builder = new MessageListBuilder();
            builder.mergeFromList(buildPartial());
            return builder;
        }

        @Override
        public p7.g_2.a_2 e(p7.g_2 other) {
            mergeFromList((MessageList) other);
            return this;
        }

        public MessageList buildPartial() {
            MessageList result = new MessageList(this);

            if ((bitField0_ & 1) == 1) {
                // The built message and the builder now share one unmodifiable list. Clearing the
                // bit forces the next mutation to copy it first.
                this.items = Collections.unmodifiableList(this.items);
                bitField0_ &= ~1;
            }
            result.items = items;

            return result;
        }

        public void mergeFromList(MessageList other) {
            // Reference check only. An equal but distinct empty message still goes through the
            // merge below.
            if (other == MessageList.DEFAULT_INSTANCE) return;

            if (!other.items.isEmpty()) {
                // An empty builder adopts the other list without copying. The cleared bit makes a
                // later add copy it first.
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    bitField0_ = (bitField0_ & ~1);
                } else {
                    // A shared list is copied once before appending. Further merges then append in
                    // place.
                    if ((bitField0_ & 1) != 1) {
                        this.items = new ArrayList<>(this.items);
                        bitField0_ |= 1;
                    }
                    this.items.addAll(other.items);
                }
            }
            this.a = this.a.d(other.unknownFields);
        }

        /**
         * Merges whatever was parsed, whether parsing succeeded or failed partway, before any
         * exception propagates.
         */
        public void mergeFromStream(p7.d input, p7.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            MessageList parsedMessage = null;
            try {
                parsedMessage = new MessageList(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (MessageList) e.a;
                throw e;
            } finally {
                // The result is null only when the failure carried no partial message, so nothing
                // is merged.
                if (parsedMessage != null) mergeFromList(parsedMessage);
            }
        }
    }
}
