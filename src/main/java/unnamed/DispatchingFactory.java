package unnamed;

import android.net.http.HttpException;

import com.google.crypto.tink.ConfigurationFips140v2;
import com.google.crypto.tink.ConfigurationV0;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.hybrid.EciesAeadHkdfPrivateKeyManager;
import com.google.crypto.tink.hybrid.EciesParameters;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.hybrid.internal.EciesProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.signature.internal.EcdsaProtoSerialization;
import com.google.crypto.tink.signature.internal.Ed25519ProtoSerialization;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKey;
import com.google.crypto.tink.subtle.AesCtrHmacStreaming;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.EcdsaVerifyJce;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridDecrypt;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.RsaSsaPkcs1VerifyJce;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.security.GeneralSecurityException;

/**
 * One type for many factory interfaces; kind picks which branch each method takes, so one instance
 * answers sensibly only for the kinds that method handles.
 */
public final class DispatchingFactory implements PrimitiveConstructor.PrimitiveConstructionFunction, ObjectConstructor, FloatMapper,
        KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier,
        ParametersParser.ParametersParsingFunction {
    public final int kind;

    /**
     * Message is str, then the index, then the offending character; i2 is cast to char, so only
     * its low 16 bits matter.
     */
    public static void throwInvalidChar(int i, int i2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append((char) i2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwJsonIO(Object obj, String str) {
        // obj must not be null, because toString is called on it.
        throw new JsonIOException(new StringBuilder(str).append(obj.toString()).toString());
    }

    public static boolean isHttpException(Object obj) {
        return obj instanceof HttpException;
    }

    @Override // unnamed.FloatMapper
    public final float map(float f) {
        // Identity mapping: the input is returned unchanged.
        return f;
    }

    public DispatchingFactory(int i) {
        this.kind = i;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        // Kinds 11-13 each pick a different gson constructor; every other kind uses the last one.
        switch (this.kind) {
            case 11:
                return ConstructorConstructor.c();
            case 12:
                return ConstructorConstructor.h();
            case 13:
                return ConstructorConstructor.b();
            default:
                return ConstructorConstructor.t();
        }
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Kinds 0-8 each build the primitive for one key type; every other kind expects an
        // AesCmacPrfKey. A key of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ConfigurationFips140v2.b((RsaSsaPssPublicKey) key);
            case 1:
                return AesGcmJce.create((AesGcmKey) key);
            case 2:
                return EcdsaVerifyJce.create((EcdsaPublicKey) key);
            case 3:
                return Ed25519Sign.create((Ed25519PrivateKey) key);
            case 4:
                return RsaSsaPkcs1VerifyJce.create((RsaSsaPkcs1PublicKey) key);
            case 5:
                return ConfigurationV0.a((AesCmacKey) key);
            case 6:
                return ConfigurationV0.e((ChaCha20Poly1305Key) key);
            case 7:
                return AesCtrHmacStreaming.create((AesCtrHmacStreamingKey) key);
            case 8:
                return EciesAeadHkdfHybridDecrypt.create((EciesPrivateKey) key);
            default:
                return ConfigurationV0.f((AesCmacPrfKey) key);
        }
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() {
        switch (this.kind) {
            // Kind 24 returns the ECIES private-key manager; every other kind returns the ECIES
            // parameters.
            case 24:
                return EciesAeadHkdfPrivateKeyManager.c();
            default:
                return EciesParameters.a();
        }
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        int i = this.kind;
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        switch (i) {
            // Kind 23 parses ECDSA keys; every other kind parses ECIES keys.
            case 23:
                return EcdsaProtoSerialization.f(protoKeySerialization, secretKeyAccess);
            default:
                return EciesProtoSerialization.b(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(Serialization serialization) {
        // Parses Ed25519 parameters whatever the kind.
        return Ed25519ProtoSerialization.e((ProtoParametersSerialization) serialization);
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        int i = this.kind;
        switch (i) {
            // Kind 22 serializes an ECDSA public key and kind 26 an ECIES public key; every other
            // kind expects an Ed25519 private key.
            case 22:
                return EcdsaProtoSerialization.c((EcdsaPublicKey) key, secretKeyAccess);
            case 26:
                return EciesProtoSerialization.d((EciesPublicKey) key, secretKeyAccess);
            default:
                return Ed25519ProtoSerialization.f((Ed25519PrivateKey) key, secretKeyAccess);
        }
    }
}
