/*
 * Decrypts RSA ciphertext made of consecutive PKCS#1 blocks, using a Base64-encoded PKCS#8 private
 * key, and returns the joined plaintext as UTF-8 text. Errors in the key, the padding or the
 * decoding propagate as exceptions.
 */
package app.ads2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 简化版 RSA 解密器
 */
public class RsaDecryptor {

    /**
     * 分块解密 RSA 加密数据
     *
     * @param encryptData 加密后的数据（byte 数组）
     * @param privateKey  RSA 私钥 Base64 字符串
     * @return 明文字符串
     */
    public static String decryptRsa(byte[] encryptData, String privateKey) throws Exception {
        byte[] decodedKey = Base64.decode(privateKey, Base64.DEFAULT);
        PrivateKey privateKeyObj = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(decodedKey));

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKeyObj);

        int len = encryptData.length;
        // 128 bytes is the ciphertext size of one block under a 1024-bit key; each block is
        // decrypted on its own.
        int blockSize = 128; // 每块 128 字节
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int offset = 0;
        byte[] buffer;
        int i = 0;
        // For 384 bytes the loop decrypts at offsets 0, 128 and 256 and stops at 384, while any
        // shorter tail is passed as a final smaller block. Empty input skips the loop and yields
        // an empty string.
        while (len - offset > 0) {
            if (len - offset > blockSize) {
                buffer = cipher.doFinal(encryptData, offset, blockSize);
            } else {
                buffer = cipher.doFinal(encryptData, offset, len - offset);
            }
            bos.write(buffer, 0, buffer.length);
            i++;
            offset = i * blockSize;
        }
        buffer = bos.toByteArray();
        bos.close();
        return new String(buffer, StandardCharsets.UTF_8);
    }
}
