/*
 * Reads, writes and merges a protobuf list of ProtoBuf.VersionRequirement messages using the lite
 * runtime under kotlin.reflect.jvm.internal.impl. The stream constructor does the parsing: it
 * gathers field-1 entries into a list and copies any other field's bytes into unknownFields, so
 * they survive a round trip. writeTo emits the entries first and then those raw bytes.
 * MessageListBuilder collects entries by merging whole messages, sharing their lists until a
 * second source forces a copy, and buildPartial freezes what it holds.
 */
package messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Immutable protobuf message with one repeated field (number 1) holding ProtoBuf.VersionRequirement
 * entries, plus any unknown fields kept from parsing.
 */
public final class MessageList extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    /**
     * parsePartialFrom builds through the stream constructor; AbstractParser's parseFrom methods
     * call it and then check isInitialized.
     */
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MessageList(input, extensionRegistry);
        }
    };

    /**
     * -1 means not yet computed, 0 false and 1 true; isInitialized fills it in.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    /**
     * Bytes of fields this class does not recognise, kept so that writeTo can emit them unchanged.
     */
    public final ByteString unknownFields;

    public List<ProtoBuf.VersionRequirement> items;

    /**
     * Shared empty message; mergeFromList skips it by identity, and both getDefaultInstanceForType
     * methods return it.
     */
    public static final MessageList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MessageList();

        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    /**
     * Used by buildPartial; this constructor does not set items, so the caller assigns it.
     */
    public MessageList(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    public MessageList() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Parses a whole message from the stream. On failure the partly filled object is attached to
     * the exception, so mergeFromStream can still merge what was read.
     */
    public MessageList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.items = Collections.emptyList();

        // Bit 1 records that items has become a private ArrayList, so the first entry swaps out
        // the shared empty list only once.
        int mutable_bitField0_ = 0;
        ByteString.Output unknownFields = ByteString.newOutput();
        // Unknown fields are copied through this stream into the byte buffer, which the finally
        // block turns into a ByteString.
        CodedOutputStream output = CodedOutputStream.newInstance(unknownFields, 1);

        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();

                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1, length-delimited: one list entry
                    case 10: {
                        // Example: three entries in a row create the ArrayList on the first and
                        // append the other two to it.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.items = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        this.items.add((ProtoBuf.VersionRequirement) input.readMessage(ProtoBuf.VersionRequirement.PARSER, extensionRegistry));
                        break;
                    }
                    default:
                        // skipField copies an unknown field into output and returns false only for
                        // an end-group tag, which ends this message.
                        if (input.skipField(tag, output)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException conv = new InvalidProtocolBufferException(e.getMessage());
            conv.setUnfinishedMessage(this);
            throw conv;
        } finally {
            // Runs on success and on failure alike, so a partial message also gets an unmodifiable
            // list and its unknown bytes.
            if ((mutable_bitField0_ & 1) == 1) this.items = Collections.unmodifiableList(this.items);
            try {
                // Flush before toByteString, or bytes still buffered in the CodedOutputStream
                // would be missing from unknownFields.
                output.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFields.toByteString();
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called first so each entry's size is cached before writeMessage needs it for the length
        // prefix.
        getSerializedSize();

        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(1, items.get(i));
        }

        // Unknown fields are written after the known ones, so a re-serialized message can order
        // its fields differently from its input.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;
        int computeSize = 0;

        for (int i = 0; i < this.items.size(); ++i) {
            // Each entry costs its tag, a length varint and its body; for example, a 3-byte entry
            // adds 1 + 1 + 3 = 5 bytes.
            computeSize += CodedOutputStream.computeMessageSize(1, items.get(i));
        }

        size = computeSize + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // Nothing here can fail the check, so the first call stores 1 and returns true.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public MessageList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return new MessageListBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        MessageListBuilder builder = new MessageListBuilder();

        builder.mergeFromList(this);

        return builder;
    }


    /**
     * Collects entries for a new MessageList by merging parsed or existing messages. Bit 1 of
     * bitField0_ means items is an ArrayList owned by this builder, so it may be changed in place.
     */
    public static final class MessageListBuilder extends GeneratedMessageLite.Builder
            implements MessageLiteOrBuilder {

        public int bitField0_;
        public List<ProtoBuf.VersionRequirement> items;

        public MessageListBuilder() {
            this.items = Collections.emptyList();
        }

        /**
         * Serves both MessageLite.Builder.mergeFrom and AbstractMessageLite.Builder.mergeFrom (the
         * compiler adds the bridge).
         */
        @Override
        public AbstractMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public MessageLite build() {
            // A fresh message has memoizedIsInitialized at -1, so isInitialized returns true and
            // build returns buildPartial's result.
            MessageList message = buildPartial();
            if (message.isInitialized()) return message;
            throw new UninitializedMessageException(message);
        }

        /**
         * buildPartial freezes this builder's list and clears bit 1. This builder's next add
         * therefore copies instead of touching the clone's list. This one method also serves the
         * Object-typed clone() (the compiler adds the bridge).
         */
        @Override
        public GeneratedMessageLite.Builder clone() {
            MessageListBuilder builder = new MessageListBuilder();
            builder.mergeFromList(buildPartial());
            return builder;
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
            mergeFromList((MessageList) other);
            return this;
        }

        @Override
        public MessageList getDefaultInstanceForType() {
            return MessageList.DEFAULT_INSTANCE;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }

        public MessageList buildPartial() {
            MessageList result = new MessageList(this);

            // Freezing hands the list to the message. Clearing bit 1 makes the next merge copy the
            // list instead of changing the built message.
            if ((bitField0_ & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                bitField0_ &= ~1;
            }
            result.items = items;

            return result;
        }

        public void mergeFromList(MessageList other) {
            // Merging the shared default changes nothing, so it returns early by identity.
            if (other == MessageList.DEFAULT_INSTANCE) return;

            if (!other.items.isEmpty()) {
                // An empty builder adopts the other message's list without copying and clears bit
                // 1 to mark it as not owned.
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    bitField0_ = (bitField0_ & ~1);
                } else {
                    // Copy before the first append, so a list shared with another message is never
                    // changed; for example, merging lists of 2 and 3 entries gives a new 5-entry
                    // ArrayList.
                    if ((bitField0_ & 1) != 1) {
                        this.items = new ArrayList<>(this.items);
                        bitField0_ |= 1;
                    }
                    this.items.addAll(other.items);
                }
            }
            // Unknown bytes accumulate in merge order, this builder's first and then the other
            // message's.
            setUnknownFields(getUnknownFields().concat(other.unknownFields));
        }

        /**
         * Merges one message read from the stream. On a parse error the finally block still merges
         * the entries read before the failure, and then the error is rethrown.
         */
        public void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            MessageList parsedMessage = null;
            try {
                parsedMessage = new MessageList(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (MessageList) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) mergeFromList(parsedMessage);
            }
        }
    }
}
