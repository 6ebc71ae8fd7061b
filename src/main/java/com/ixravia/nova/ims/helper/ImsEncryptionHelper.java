/*
 * Encrypts and decrypts strings with AES in CBC mode, deriving the key from a password with PBKDF2
 * over HMAC-SHA1 in the inner Rfc2898DeriveBytes class. encrypt draws a fresh random salt and
 * vector, derives KEY_SIZE/8 key bytes, and joins salt, vector and ciphertext before Base64 and
 * URL encoding. decrypt reverses those steps and splits the same layout. Key size and iteration
 * count are set per instance and must match on both sides. Both methods return null when one of
 * their caught exceptions occurs.
 */
package com.ixravia.nova.ims.helper;

import com.ixravia.appbase.exception.Base64DecoderException;
import com.ixravia.appbase.helper.Base64;
import com.ixravia.appbase.helper.LogHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption helper
 */
@SuppressWarnings("unused")
public class ImsEncryptionHelper {

	private static final String TAG = "ImsEncryptionHelper";
	private static final int HMAC_SHA_1_HASH_SIZE = 20;
	// Bytes of the salt and of the vector: 16 * 8 = 128 bits
	private static final int ENTROPY_BYTES = 16;
	private LogHelper logHelper = LogHelper.getInstance();

	/**
	 * Key length in bits, 128 by default; AES accepts only 16, 24 or 32 key bytes, so any other
	 * size ends in the caught InvalidKeyException and a null result.
	 */
	private int KEY_SIZE = 128;
	/**
	 * PBKDF2 rounds per derived block; a ciphertext decrypts only with the same count it was made
	 * with.
	 */
	private int DERIVATION_ITERATIONS = 1000;

	public ImsEncryptionHelper() {
		// Do nothing
	}

	/**
	 * For example, (256, 10000) gives 32-byte keys from ten thousand rounds per block.
	 */
	public ImsEncryptionHelper(int keySize, int derivationIterations) {
		KEY_SIZE = keySize;
		DERIVATION_ITERATIONS = derivationIterations;
	}

	public String encrypt(String message, String password) {
		String ciphertext = null;
		try {
			// Random salt for next step
			byte[] salt = generate128BitsOfRandomEntropy();

			// Vector
			byte[] vector = generate128BitsOfRandomEntropy();

			// Message
			byte[] messageBytes = message.getBytes();

			// Generate key
			Rfc2898DeriveBytes derivedBytes = new Rfc2898DeriveBytes(password, salt, DERIVATION_ITERATIONS);
			// With the default 128 bits this asks for 16 bytes, all taken from the first 20-byte
			// derived block.
			byte[] keyBytes = derivedBytes.getBytes(KEY_SIZE / 8);

			// Encrypt
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(vector));

			// Generate ciphertext
			byte[] ciphertextBytes = cipher.doFinal(messageBytes);
			// The layout is salt (16 bytes), then vector (16), then ciphertext; a 5-byte message
			// pads to one 16-byte block, giving 48 bytes and 64 Base64 characters.
			ciphertextBytes = combineBytes(combineBytes(salt, vector), ciphertextBytes);

			// URL encoding escapes the '+', '/' and '=' that Base64 can produce.
			ciphertext = URLEncoder.encode(Base64.encode(ciphertextBytes));

		} catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | IllegalBlockSizeException | UnsupportedEncodingException | InvalidAlgorithmParameterException | BadPaddingException e) {
			logHelper.error(TAG, "Error encrypting ims key", e);
		}

		return ciphertext;
	}

	public String decrypt(String cipherText, String password) {
		String plaintext = null;
		try {
			// Decode ciphertext with UrlDecode first, then decode base64 with Base64 class
			byte[] cipherTextBytes = Base64.decode(URLDecoder.decode(cipherText).replace(' ', '+'));
			// Salt and vector have the size encrypt gives them, whatever the key size
			byte[] saltStringBytes = Arrays.copyOfRange(cipherTextBytes, 0, ENTROPY_BYTES);
			// Expects at least 32 bytes: the first 16 are the salt, the next 16 the vector, and
			// the rest the AES ciphertext.
			byte[] ivStringBytes = Arrays.copyOfRange(cipherTextBytes, ENTROPY_BYTES, ENTROPY_BYTES * 2);
			byte[] actualCipherTextBytes = Arrays.copyOfRange(cipherTextBytes, ENTROPY_BYTES * 2, cipherTextBytes.length);

			// Generate key
			Rfc2898DeriveBytes derivedBytes = new Rfc2898DeriveBytes(password.getBytes(), saltStringBytes, DERIVATION_ITERATIONS);
			// The key matches the one from encrypt only when the password bytes, salt, iteration
			// count and key size are all the same.
			byte[] keyBytes = derivedBytes.getBytes(KEY_SIZE / 8);

			// Decrypt
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivStringBytes));

			// Decrypt ciphertext
			byte[] plainTextBytes = cipher.doFinal(actualCipherTextBytes);

			// The decrypted bytes are read with the platform charset and then URL-decoded, so any
			// percent escapes and plus signs in the text are converted.
			plaintext = URLDecoder.decode(new String(plainTextBytes));

		} catch (NoSuchAlgorithmException | InvalidKeyException | BadPaddingException | NoSuchPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException | Base64DecoderException e) {
			e.printStackTrace();
		}

		return plaintext;
	}

	/**
	 * Combine two byte array of salt or vector
	 */
	private static byte[] combineBytes(byte[] salt, byte[] vector) {
		// Joins the two arrays, first then second; encrypt uses it for salt plus vector and then
		// for that pair plus the ciphertext.
		byte[] combined = new byte[salt.length + vector.length];
		System.arraycopy(salt, 0, combined, 0, salt.length);
		System.arraycopy(vector, 0, combined, salt.length, vector.length);
		return combined;
	}

	/**
	 * Generates 128-bits of random entropy
	 *
	 * @return 128-bits of random entropy
	 */
	private byte[] generate128BitsOfRandomEntropy() {
		// encrypt calls this twice, so each call gets its own random salt and vector.
		SecureRandom randomGenerator = new SecureRandom();
		byte[] randomBytes = new byte[ENTROPY_BYTES];
		randomGenerator.nextBytes(randomBytes);
		return randomBytes;
	}

	/**
	 * Streams PBKDF2 output: each 20-byte block comes from computeBlock, and bytes left over from
	 * one getBytes call stay in _buffer for the next.
	 */
	private class Rfc2898DeriveBytes {

		private Mac _hmacSha1;
		private byte[] _salt;
		private int _iterationCount;
		private int _block;
		private byte[] _buffer = new byte[HMAC_SHA_1_HASH_SIZE];
		private int _bufferStartIndex = 0;
		private int _bufferEndIndex = 0;


		Rfc2898DeriveBytes(byte[] password, byte[] salt, int iterationCount) throws NoSuchAlgorithmException, InvalidKeyException {
			_block = 1;

			// A salt shorter than 8 bytes or a null password is rejected before the MAC is set up.
			if (salt == null || salt.length < 8) {
				throw new InvalidKeyException("Salt must be 8 bytes or more.");
			}
			if (password == null) {
				throw new InvalidKeyException("Password cannot be null.");
			}
			_salt = salt;
			_iterationCount = iterationCount;
			_hmacSha1 = Mac.getInstance("HmacSHA1");
			_hmacSha1.init(new SecretKeySpec(password, "HmacSHA1"));
		}

		Rfc2898DeriveBytes(String password, byte[] salt, int iterationCount) throws InvalidKeyException, NoSuchAlgorithmException, UnsupportedEncodingException {
			this(password.getBytes("UTF8"), salt, iterationCount);
		}

		Rfc2898DeriveBytes(String password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException {
			this(password, salt, 1000);
		}

		byte[] getBytes(int bytesToRetrieve) {
			byte temp[] = new byte[bytesToRetrieve];
			int startIndex = 0;
			int remainder = 0;

			// Leftover bytes are handed out first; when fewer are asked for than remain, only the
			// start index moves.
			if (_bufferEndIndex - _bufferStartIndex > 0) {
				if (bytesToRetrieve < (_bufferEndIndex - _bufferStartIndex)) {
					System.arraycopy(_buffer, _bufferStartIndex, temp, 0, bytesToRetrieve);
					_bufferStartIndex += bytesToRetrieve;
					return (temp);
				} else {
					System.arraycopy(_buffer, _bufferStartIndex, temp, 0, (_bufferEndIndex - _bufferStartIndex));
					startIndex += (_bufferEndIndex - _bufferStartIndex);
					_bufferEndIndex = 0;
					_bufferStartIndex = 0;
				}
			}

			// For 32 bytes, block 1 fills bytes 0 to 19, then block 2 supplies 12 more, and its
			// last 8 stay buffered with start 12 and end 20.
			while (startIndex < bytesToRetrieve) {
				remainder = bytesToRetrieve - startIndex;
				_buffer = computeBlock();
				if (remainder <= HMAC_SHA_1_HASH_SIZE) {
					System.arraycopy(_buffer, 0, temp, startIndex, remainder);
					_bufferStartIndex = remainder;
					_bufferEndIndex = HMAC_SHA_1_HASH_SIZE;
					return (temp);
				} else {
					System.arraycopy(_buffer, 0, temp, startIndex, HMAC_SHA_1_HASH_SIZE);
					startIndex += HMAC_SHA_1_HASH_SIZE;
				}
			}

			return (temp);
		}

		private byte[] computeBlock() {
			// U1 is the HMAC of the salt followed by the 4-byte block number; ret keeps U1 because
			// doFinal returns a new array in each later round.
			_hmacSha1.update(_salt, 0, _salt.length);

			byte[] temp = _hmacSha1.doFinal(getBytesFromInt(_block));
			_hmacSha1.reset();

			byte[] ret = temp;
			// Each further round hashes the previous output and XORs it into ret, so an iteration
			// count of 1 returns U1 alone.
			for (int i = 2; i <= _iterationCount; i++) {
				temp = _hmacSha1.doFinal(temp);
				for (int j = 0; j < HMAC_SHA_1_HASH_SIZE; j++) {
					ret[j] ^= temp[j];
				}
			}

			// Moves to the next block number for the next call; after Integer.MAX_VALUE it goes on
			// at Integer.MIN_VALUE.
			if (_block == Integer.MAX_VALUE) {
				_block = Integer.MIN_VALUE;
			} else {
				_block++;
			}

			return (ret);
		}

		/**
		 * Gives the number as four big-endian bytes; block 1 becomes {0, 0, 0, 1}.
		 */
		private byte[] getBytesFromInt(int i) {
			return new byte[]{
					(byte) (i >>> 24),
					(byte) (i >>> 16),
					(byte) (i >>> 8),
					(byte) i};
		}
	}
}
