/*
 * Encrypts and decrypts audio files with AES in CBC mode, writing the results into a cache
 * directory in a shared container format. encryptFile writes a 40-byte header that holds a version
 * field, then a 16-byte IV, then frames. Each frame is a 24-byte header followed by the ciphertext
 * of up to 1280 plain bytes, and decryptFile walks that same layout back. Integers in the format
 * are 4-byte little-endian, converted by intToBytes and bytesToInt. Each frame gets its own
 * doFinal, so every frame is a separate padded message under the same key and IV.
 */
package com.tuya.smart.camera.audiomanager.encryption;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.camera.audiomanager.utils.AudioFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileEncryptionUtil {

    private static final String TAG = "FileEncryptionUtil";
    private static final String DEFAULT_ALGORITHM = "AES";
    private static final String DEFAULT_FULL_ALGORITHM = "AES/CBC/PKCS5Padding";
    /**
     * Written first in every encrypted file; decryptFile returns null for any other value.
     */
    private static final int AUDIO_ENCRYPTION_VERSION = 1;

    /**
     * Reads the first four bytes as a little-endian int, with src[0] the lowest byte; for example
     * {0x10, 0x05, 0, 0} gives 0x0510 = 1296. The array needs at least four bytes or indexing
     * throws.
     */
    public static int bytesToInt(byte[]src) {

        int value;
        value = (src[0] & 0xFF)
                | ((src[1] & 0xFF) << 8)
                | ((src[2] & 0xFF) << 16)
                | ((src[3] & 0xFF) << 24);
        return value;
    }

    /**
     * Returns the decrypted copy, or null when the key is empty, the version differs or any step
     * fails; on failure the partial copy is deleted.
     */
    public static File decryptFile(Context context, File originFile, String key){
        if(TextUtils.isEmpty(key)){
            return null;
        }

        File destFile = null;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            destFile = getDecryptDestFile(context, originFile);
            // an existing decrypted file is returned as is
            if(destFile.exists()){
                return destFile;
            }
            destFile.createNewFile();
            fos = new FileOutputStream(destFile);
            fis = new FileInputStream(originFile);

            byte[] versionBytes = new byte[4];
            // The version is little-endian, so a header from writeFileHeader starts with the bytes
            // 1, 0, 0, 0.
            fis.read(versionBytes);
            int version = bytesToInt(versionBytes);
            if (version != AUDIO_ENCRYPTION_VERSION) {
                destFile.delete();
                return null;
            }

            // Skips the rest of the 40-byte header (4 bytes read plus 36), landing on the IV.
            fis.skip(36);

            byte[] iv = new byte[16];
            int ivLength = fis.read(iv);
            if (ivLength != 16) {
                throw new IOException("iv length error");
            }

            // The key string's bytes are the raw AES key, so their length must be 16, 24 or 32, or
            // init throws and the catch removes the output.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), DEFAULT_ALGORITHM);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance(DEFAULT_FULL_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keySpec,ivParameterSpec);
            byte[] encryptHeaderBytes = new byte[24];
            // Sized for a full 1280-byte plain chunk, which PKCS5 padding grows by one whole block
            // to 1296. It is resized below when a frame differs, such as a last chunk of 100 bytes
            // that encrypts to 112.
            byte[] encryptContentBytes = new byte[1280 + 16];
            byte[] pts = new byte[4];

            // Runs until read returns -1 at end of file; bytes 4 to 7 of each 24-byte frame header
            // hold the ciphertext length.
            while(fis.read(encryptHeaderBytes) >= 0){
                System.arraycopy(encryptHeaderBytes, 4, pts, 0, 4);
                int encryptContentLength = bytesToInt(pts);
                if(encryptContentLength <= 0){
                    continue;
                }
                long remainingLength = fis.getChannel().size() - fis.getChannel().position();
                // Rejects a frame that claims more bytes than remain, before a buffer of that size
                // is allocated.
                if (encryptContentLength > remainingLength) {
                    throw new IOException("content length error");
                }
                if(encryptContentBytes.length != encryptContentLength) {
                    encryptContentBytes = new byte[encryptContentLength];
                }
                if(fis.read(encryptContentBytes) > 0) {
                    // doFinal resets the cipher to its initial IV, matching how encryptFile
                    // encrypted each frame separately.
                    byte[] decryptContentBytes = cipher.doFinal(encryptContentBytes);
                    fos.write(decryptContentBytes,0,decryptContentBytes.length);
                    fos.flush();
                }
            }
        } catch (Exception e) {
            destFile.delete();
            destFile = null;
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return destFile;
    }

    /**
     * Inverse of bytesToInt that writes the lowest byte first, so 1296 (0x510) becomes {0x10,
     * 0x05, 0, 0}.
     */
    public static byte[] intToBytes(int value) {
        byte[] src = new byte[4];
        src[3] = (byte) ((value >> 24) & 0xFF);
        src[2] = (byte) ((value >> 16) & 0xFF);
        src[1] = (byte) ((value >> 8) & 0xFF);
        src[0] = (byte) (value & 0xFF);
        return src;
    }

    /**
     * Returns a new timestamped file holding the encrypted copy, or null when the key is empty or
     * a step fails. If the source is not an existing regular file, nothing is written but the path
     * is still returned.
     */
    public static File encryptFile(Context context, File originFile, String key){

        if(TextUtils.isEmpty(key)){
            return null;
        }

        File destFile = null;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            destFile = getEncryptDestFile(context,originFile);
            if(originFile.exists() && originFile.isFile()) {
                destFile.createNewFile();
                fis = new FileInputStream(originFile);
                // Append mode keeps the header, written next, in front of the frames that follow.
                fos = new FileOutputStream(destFile, true);
                byte[] iv = getIv();
                writeFileHeader(fos,iv);

                SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), DEFAULT_ALGORITHM);
                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                Cipher cipher = Cipher.getInstance(DEFAULT_FULL_ALGORITHM);
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
                byte[] contentBytes = new byte[1280];
                int readLength;
                // Each chunk of up to 1280 bytes becomes its own frame: a type value 5, the
                // ciphertext length, sixteen zero bytes, then the ciphertext, which decryptFile
                // reads back by that length.
                while ((readLength = fis.read(contentBytes)) > 0) {
                    byte[] encryptContentBytes = cipher.doFinal(contentBytes, 0, readLength);
                    fos.write(intToBytes(5));
                    fos.write(intToBytes(encryptContentBytes.length));
                    fos.write(new byte[8]);
                    fos.write(new byte[8]);
                    fos.write(encryptContentBytes, 0, encryptContentBytes.length);
                    fos.flush();
                }
            }
        }catch (Exception e){
            if (destFile != null) {
                destFile.delete();
                destFile = null;
            }
            e.printStackTrace();
        }finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return destFile;
    }

    private static File getDecryptDestFile(Context context, File originFile) throws IOException {
        // The fixed "de-" prefix gives one decrypted name per source name, which lets decryptFile
        // reuse an earlier result.
        String destPath = AudioFileUtils.INSTANCE.getEncryptionCacheDir(context) + File.separator + "de-" + originFile.getName();
        File destFile = new File(destPath);
        if(!destFile.getParentFile().exists()){
            destFile.getParentFile().mkdirs();
        }
        return destFile;
    }

    private static File getEncryptDestFile(Context context, File originFile) throws IOException {
        // The millisecond prefix gives each call its own name, so repeated encryptions of one file
        // do not collide unless they happen within the same millisecond.
        String destPath = AudioFileUtils.INSTANCE.getEncryptionCacheDir(context) + File.separator + System.currentTimeMillis() + originFile.getName();
        File destFile = new File(destPath);
        if(!destFile.getParentFile().exists()){
            destFile.getParentFile().mkdirs();
        }
        return destFile;
    }

    /**
     * Builds 16 characters, each a digit, a capital letter with code 65 to 89 or a small letter
     * with code 97 to 121. These are ASCII characters, one byte each in UTF-8 (Android's default
     * charset), so the result is the 16 bytes AES-CBC needs.
     */
    public static byte[] getIv(){
        StringBuilder ivStr = new StringBuilder();

        Random random = new SecureRandom();
        for (int i = 0; i < 16; i++) {
            switch (random.nextInt(3)) {
                case 0:
                    ivStr.append(random.nextInt(10));
                    break;
                case 1:
                    //大写字母
                    ivStr.append((char) (random.nextInt(25) + 65));
                    break;
                case 2:
                    //小写字母
                    ivStr.append((char) (random.nextInt(25) + 97));
                    break;
            }
        }
        return ivStr.toString().getBytes();
    }

    /**
     * Lays out 40 bytes: version 1, five zero ints, the value 110 and three zero ints. The 16-byte
     * IV follows, so it starts at offset 40, where decryptFile looks for it.
     */
    private static void writeFileHeader(FileOutputStream fos, byte[] iv) throws IOException {
        fos.write(intToBytes(1));
        fos.write(new byte[4]);
        fos.write(new byte[4]);
        fos.write(new byte[4]);
        fos.write(new byte[4]);
        fos.write(new byte[4]);
        fos.write(intToBytes(110));
        fos.write(new byte[4]);
        fos.write(new byte[4]);
        fos.write(new byte[4]);
        fos.write(iv);
        fos.flush();
    }
}
