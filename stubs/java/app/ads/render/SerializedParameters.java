// Stand-in for Tink's ProtoParametersSerialization: its key template.
package app.ads.render;

public final class SerializedParameters {
    public final Template template;

    public SerializedParameters(String typeUrl, ByteSequence value, int outputPrefixType) {
        this.template = new Template(typeUrl, value, outputPrefixType);
    }

    public static final class Template {
        private final String typeUrl;
        private final ByteSequence value;
        private final int outputPrefixType;

        Template(String typeUrl, ByteSequence value, int outputPrefixType) {
            this.typeUrl = typeUrl;
            this.value = value;
            this.outputPrefixType = outputPrefixType;
        }

        public String getTypeUrl() {
            return typeUrl;
        }

        public ByteSequence getValue() {
            return value;
        }

        public int getOutputPrefixType() {
            return outputPrefixType;
        }
    }
}
