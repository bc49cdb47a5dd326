/*
 * One class implements several Tink and gson callback interfaces, and kind picks the branch in
 * each method. Each method checks only the kinds it handles and treats any other value as its
 * default. It builds Tink primitives from typed keys and supplies ECIES templates. It parses and
 * serializes keys and parameters through Tink's global MutableSerializationRegistry, after
 * registering the matching proto serialization. It also creates gson's default collections. The
 * static helpers build a message and throw in a single call. Apart from kind, instances hold no
 * state.
 */
package unnamed;

import android.net.http.HttpException;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.hybrid.EciesAeadHkdfPrivateKeyManager;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.hybrid.internal.EciesProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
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
import com.google.crypto.tink.subtle.ChaCha20Poly1305;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.EcdsaVerifyJce;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridDecrypt;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.PrfAesCmac;
import com.google.crypto.tink.subtle.PrfMac;
import com.google.crypto.tink.subtle.RsaSsaPkcs1VerifyJce;
import com.google.crypto.tink.subtle.RsaSsaPssVerifyJce;
import com.google.gson.JsonIOException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.TreeMap;

public final class DispatchingFactory implements PrimitiveConstructor.PrimitiveConstructionFunction, ObjectConstructor, FloatMapper,
        KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier,
        ParametersParser.ParametersParsingFunction {
    /**
     * The numbering is shared across all the interfaces, so one value can mean different things in
     * different methods. For example, 11 gives an ArrayList in construct but falls to the default
     * branch in constructPrimitive.
     */
    public final int kind;

    /**
     * The message is the prefix, then the number, then the code as a character. For example,
     * prefix "bad ", 3 and 65 give "bad 3A". This method always throws.
     */
    public static void throwInvalidChar(int i, int i2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append((char) i2);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Calls obj.toString(), so a null obj raises NullPointerException instead of JsonIOException.
     */
    public static void throwJsonIO(Object obj, String str) {
        throw new JsonIOException(new StringBuilder(str).append(obj.toString()).toString());
    }

    public static boolean isHttpException(Object obj) {
        return obj instanceof HttpException;
    }

    @Override // unnamed.FloatMapper
    public final float map(float f) {
        // Identity mapping: every input is returned unchanged.
        return f;
    }

    public DispatchingFactory(int i) {
        this.kind = i;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        // Kinds 11-13 each make one of gson's default collection implementations (the ones its
        // ConstructorConstructor falls back on); every other kind makes its string-keyed map.
        switch (this.kind) {
            case 11:
                return new ArrayList<>();
            case 12:
                return new LinkedHashSet<>();
            case 13:
                return new TreeMap<>();
            default:
                return new LinkedTreeMap<>();
        }
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Each case casts the key to the type its factory expects, so a key of the wrong class
        // fails with ClassCastException before any Tink check. Any kind outside 0 to 8 builds the
        // AES-CMAC PRF.
        switch (this.kind) {
            case 0:
                return RsaSsaPssVerifyJce.create((RsaSsaPssPublicKey) key);
            case 1:
                return AesGcmJce.create((AesGcmKey) key);
            case 2:
                return EcdsaVerifyJce.create((EcdsaPublicKey) key);
            case 3:
                return Ed25519Sign.create((Ed25519PrivateKey) key);
            case 4:
                return RsaSsaPkcs1VerifyJce.create((RsaSsaPkcs1PublicKey) key);
            case 5:
                // Kind 5 turns an AES-CMAC key into a MAC through PrfMac. The default branch
                // builds a raw PRF from an AES-CMAC PRF key instead.
                return PrfMac.create((AesCmacKey) key);
            case 6:
                return ChaCha20Poly1305.create((ChaCha20Poly1305Key) key);
            case 7:
                return AesCtrHmacStreaming.create((AesCtrHmacStreamingKey) key);
            case 8:
                // Kind 8 builds the decrypting side of hybrid encryption, which is why it takes
                // the private key.
                return EciesAeadHkdfHybridDecrypt.create((EciesPrivateKey) key);
            default:
                return PrfAesCmac.create((AesCmacPrfKey) key);
        }
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() throws GeneralSecurityException {
        switch (this.kind) {
            // Kind 24 returns the ECIES private-key manager's AES-GCM key template; every other
            // kind returns the ECIES parameters of its AES-CTR-HMAC template.
            case 24:
                return EciesAeadHkdfPrivateKeyManager.eciesP256HkdfHmacSha256Aes128GcmTemplate();
            default:
                return EciesAeadHkdfPrivateKeyManager.eciesP256HkdfHmacSha256Aes128CtrHmacSha256Template().toParameters();
        }
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        int i = this.kind;
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        // Kind 23 parses ECDSA keys; every other kind parses ECIES keys (through the global
        // registry, once the format's parsers are registered).
        switch (i) {
            case 23:
                // Registration runs on every call, before the lookup, so the global registry holds
                // this format's parser when parseKey runs.
                EcdsaProtoSerialization.register();
                break;
            default:
                EciesProtoSerialization.register();
                break;
        }
        // The registry picks a parser from the serialization itself. Kind only decides which
        // format gets registered first, not what comes back.
        return MutableSerializationRegistry.globalInstance().parseKey(protoKeySerialization, secretKeyAccess);
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        // Ed25519 is registered first whatever the kind. A serialization that is not a
        // ProtoParametersSerialization fails the cast.
        Ed25519ProtoSerialization.register();
        return MutableSerializationRegistry.globalInstance().parseParameters((ProtoParametersSerialization) serialization);
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        int i = this.kind;
        switch (i) {
            case 22:
                EcdsaProtoSerialization.register();
                // The cast only checks the runtime type; a key of another class throws
                // ClassCastException here, before anything is serialized.
                key = (EcdsaPublicKey) key;
                break;
            case 26:
                EciesProtoSerialization.register();
                key = (EciesPublicKey) key;
                break;
            default:
                Ed25519ProtoSerialization.register();
                key = (Ed25519PrivateKey) key;
                break;
        }
        // The result is requested as a ProtoKeySerialization. secretKeyAccess is passed through
        // unchanged, for serializers of secret key material that require it.
        return MutableSerializationRegistry.globalInstance().serializeKey(key, ProtoKeySerialization.class, secretKeyAccess);
    }
}
