package app.text;

/**
 * Base class for block cipher modes.
 * 
 * Implements encryption and decryption in ECB, CBC, CFB, OFB, CTR modes.
 * 
 * Encryption method encryptRegister() must be implemented in derived class.
 * 
 */
public abstract class BlockCipherMode extends CipherBase {
	
	public BlockCipherMode(byte[] iv, int blockSize, int padding, int mode, int extra, int totalSize) {
		super(iv, blockSize, padding, mode, extra, totalSize);
	}

	public void init(byte[] key, byte[] iv, byte[] extra, int totalSize) throws CryptoException {
		
	}
	
	/**
	 * Encrypt content of the register array.
	 * 
	 * Register array size is blockSize, and encrypted result must be stored
	 * in the register array as well.
	 * 
	 * @throws Exception
	 */
	public abstract void encryptRegister() throws Exception;

	/**
	 * Encrypt input data array in electronic codebook mode (ECB).
	 * 
	 * @param input Input data array
	 * @param inOff Offset of input data
	 * @param len Length of data
	 * @param output Output data array
	 * @param outOff Offset of output data
	 * @throws Exception
	 */
	@Override
	public void ecbEncrypt(byte [] input, int inOff, int len,
			byte [] output, int outOff) throws Exception {
		while (len > 0) {
			System.arraycopy(input, inOff, keystream, 0, blockSize);
			inOff += blockSize;
			encryptRegister();
			System.arraycopy(keystream, 0, output, outOff, blockSize);
			outOff += blockSize;
			len -= blockSize;
		}
	}
	
	/**
	 * Encrypt data array in cipher feedback mode (CFB).
	 * @param input Input data array
	 * @param inOff Offset of input data
	 * @param len Length of data
	 * @param output Output data array
	 * @param outOff Offset of output data
	 * @throws Exception
	 */
	@Override
	public void cfbEncrypt(byte [] input, int inOff, int len,
			byte [] output, int outOff) throws Exception {
		// Copy initial vector to the key stream
		System.arraycopy(register, 0, keystream, 0, blockSize);
		
		// Save tail bytes
		final byte [] tailData = new byte[blockSize];
		
		while (len > 0) {
			System.arraycopy(keystream, 0, tailData, 0, blockSize);
			
			// Get new pseudorandom array
			encryptRegister();
			// XOR with the key
			final byte c = input[inOff++];
			output[outOff++] = (byte) (keystream[0] ^ c);
			// Place the input byte to the end
			keystream[blockSize - 1] = c;
			// Decrement remaining length
			--len;
			// Shift previous result
			System.arraycopy(tailData, 1, keystream, 0, blockSize - 1);
		}
		
		// Store current result
		System.arraycopy(keystream, 0, register, 0, blockSize);
	}

	/**
	 * Decrypt data array in cipher feedback mode (CFB).
	 * @param input Input data array
	 * @param inOff Offset of input data
	 * @param len Length of data
	 * @param output Output data array
	 * @param outOff Offset of output data
	 * @throws Exception
	 */
	@Override
	public void cfbDecrypt(byte[] input, int inOff, int len, byte[] output, int outOff) throws Exception {
		// Place initial value to the key stream
		System.arraycopy(register, 0, keystream, 0, blockSize);

		while (len > 0) {
			// Encrypt key stream
			encryptRegister();
			
			// Get block size or remaining data size (if less than block size)
			final int l = len < blockSize ? len : blockSize;
			// Update data pointers
			len -= l;
			
			for (int i = 0; i < l; ++i) {
				final byte c = input[inOff++];
				output[outOff++] = ((byte) (keystream[i] ^ c));
				keystream[i] = c;
			}
		}

		// Keep register state for future decryption
		System.arraycopy(keystream, 0, register, 0, blockSize);
	}

	/**
	 * Encrypt data array in counter mode (CTR).
	 * @param input Input data array
	 * @param inOff Offset of input data
	 * @param len Length of data
	 * @param output Output data array
	 * @param outOff Offset of output data
	 * @throws Exception
	 */
	@Override
	public void ctrCrypt(byte [] input, int inOff, int len, byte [] output, int outOff) throws Exception {
		while (len > 0) {
			// Copy current counter
			System.arraycopy(register, 0,
				keystream, 0, blockSize);
			
			// Get pseudo-random data
			encryptRegister();
			final int l = len < blockSize ? len : blockSize;
			for (int i = 0; i < l; i++) {
				final byte c = keystream[i];
				output[outOff++] = ((byte) (input[inOff++] ^ c));
			}
			len -= l;
			// Increment counter
			incrementCounter(register);
		}
	}
	
	/**
	 * Encrypt input array in output feedback mode (OFB).
	 * @param input Input data array
	 * @param inOff Offset of input data
	 * @param len Length of data
	 * @param output Output data array
	 * @param outOff Offset of output data
	 * @throws Exception
	 */
	@Override
	public void ofbEncrypt(byte[] input, int inOff, int len, byte[] output, int outOff) throws Exception {
		// Copy initial vector to the key stream
		System.arraycopy(register, 0, keystream, 0, blockSize);

		while (len > 0) {
			// Get new pseudorandom array
			encryptRegister();
			// Get block size or remaining data size (if less than block size)
			final int l = len < blockSize ? len : blockSize;
			// Process data and update pointers
			len -= l;
			
			for (int i = 0; i < l; ++i) {
				output[outOff++] = ((byte) (keystream[i] ^ input[inOff++]));
			}
		}
	
		// Store current result
		System.arraycopy(keystream, 0, register, 0, blockSize);
	}
		
	/**
	 * Decrypt input array in output feedback mode (OFB).
	 * @param input Input data array
	 * @param inOff Offset of input data
	 * @param len Length of data
	 * @param output Output data array
	 * @param outOff Offset of output data
	 * @throws Exception
	 */
	@Override
	public void ofbDecrypt(byte [] input, int inOff, int len, 
		byte [] output, int outOff) throws Exception {
		// Copy initial vector to the key stream
		System.arraycopy(register, 0, keystream, 0, blockSize);
		
		// Temporary array
		byte [] temp = new byte[blockSize];

		while (len > 0) {
			// Copy decoded block to temporary array
			System.arraycopy(keystream, 0, temp, 0, blockSize);
			// Get new pseudorandom array
			encryptRegister();

			// XOR with the key and update data pointers
			output[outOff++] = (byte)(input[inOff++] ^ keystream[0]);
			--len;
			
			// Place the key byte at the end
			// Previous bytes are shifted to the left
			keystream[blockSize - 1] = keystream[0]; 
			System.arraycopy(temp, 1, keystream, 0, blockSize - 1);
		}
		
		// Store current result
		System.arraycopy(keystream, 0, register, 0, blockSize);
	}

	/**
	 * Decrypt whole blocks, XOR-ing each decrypted block with the previous
	 * input block kept in the register (CBC chaining).
	 * Input and output data size is a multiple of the block size.
	 * @param input Input data
	 * @param inOff Data offset 
	 * @param len Length of input data
	 * @param output Output data
	 * @param outOff Output data offset
	 * @throws Exception
	 */
	@Override
	public void cfbDecryptBlocks(byte[] input, int inOff, int len, byte[] output, int outOff) throws Exception {
		while (len > 0) {
			System.arraycopy(input, inOff, 
				keystream, 0, blockSize);

			// Encrypt key stream
			encryptRegister();
			
			// Update data pointers
			for (int i = 0; i < blockSize; ++i) {
				final byte c = keystream[i];
				final byte next_key = register[i];
				keystream[i] = ((byte) (c ^ next_key));
					
				register[i] = input[inOff++];
			}

			System.arraycopy(keystream, 0, output, outOff, blockSize);
			
			len -= blockSize;
			outOff += blockSize;
		}
	}	
	
	/**
	 * Encrypt one block in ECB mode.
	 * 
	 * @throws Exception 
	 */
	@Override
	public void ecbBlock(byte [] input, int inOff, int len, byte [] output, int outOff) throws Exception {
		if (keystream == null || keystream.length != len) {
			keystream = new byte [len];
		}
		
		System.arraycopy(input, inOff, keystream, 0, len);
		encryptRegister();
		System.arraycopy(keystream, 0, output, outOff, len);
	}
		
	/**
     * Finalize processing of the message: handle the last block and
     * remove padding.
     * 
     * @param offset Offset of input array being processed
     * @return Part of result that depends on the remaining length of message.
     */
	@Override
	public byte[] doFinal(byte [] input, int offset, int size) throws Exception {
		if (offset + size > input.length) {
			throw new Exception(StringCodec.decode("", 390, 58, 2));
		}
		
		final int dataSize;
		if (ecb) {
			dataSize = size;
			byte [] re = new byte[dataSize];
			ecbBlock(input, offset, size, re, 0);
			return re;
		} else if (ciphermode == 5) {
			byte [] re = new byte[totalSize + size];
			final int features = cryptFirst(input, offset, size, re, 0);
			
			if (totalSize <= blockSize) {
				throw new Exception(StringCodec.decode("", 334, 56, 30));
			}
			
			// Save the register and load it with the tail block, padded with zeros
			byte [] savedRegister = new byte[blockSize];
			System.arraycopy(register, 0, savedRegister, 0, blockSize);
			System.arraycopy(buffer, blockSize, register, 0, totalSize - blockSize);
			for (int i = totalSize - blockSize; i < blockSize; i++) {
				register[i] = 0;
			}
			
			// First, decrypt pre-tail block
			byte [] lastStage = new byte[blockSize];
			cfbDecryptBlocks(buffer, 0, blockSize, lastStage, 0);
			
			// Restore the register
			System.arraycopy(savedRegister, 0, register, 0, blockSize);
			
			// Calculate intermediate last block generated as
			// XOR(pre-tail block, tail block)
			byte [] pretailed = new byte[blockSize];
			System.arraycopy(buffer, blockSize, pretailed, 0, totalSize - blockSize);
			System.arraycopy(lastStage, totalSize - blockSize, pretailed,
					totalSize - blockSize,
					2 * blockSize - totalSize);
			
			byte [] t3 = new byte[blockSize];
			cfbDecryptBlocks(pretailed, 0, blockSize,
					t3, 0);
			
			byte [] combined = new byte[totalSize + features];
			System.arraycopy(re, 0, combined, 0, features);
			System.arraycopy(t3, 0, combined, features, blockSize);
			System.arraycopy(lastStage, 0, combined, features + blockSize, totalSize - blockSize);
			
			return combined;
		} else if (!(ciphermode == 3 || (ciphermode == 4 && paddings == 1) ||
				(ciphermode == 6 && paddings == 1)) && size % blockSize != 0) {
			throw new Exception(StringCodec.decode("", 448, 44, 41));
		} else {
			dataSize = size;
			
			byte [] re = new byte[dataSize];
			
			cbcDecrypt(input, offset, dataSize, re, 0);
			
			if (ciphermode != 3) {
				int l;
				final int pcount;
				// Get padding data size
				switch (paddings) {
				case 1:
					pcount = 0;
					break;
				case 2:
					pcount = re[dataSize - 1];
					break;
				case 3:
					// Padding information is located at the end of last block
					// It may be confused with data located in the same zone.
					for (l = 0; dataSize > l; ++l) { 
						if (re[dataSize - 1 - l] != 0) {
							break;
						}
					}
		
					pcount = l;
					break;
				case 4:
				case 5:
					pcount = re[dataSize - 1]; 
					break;
				default:
					pcount=0;
				}
		
				if (pcount < 0 || pcount > dataSize) {
					throw new CryptoException(StringCodec.decode("", 492, 69, 114));
				}
		
				if (pcount > 0) {
					l = dataSize - pcount;
					byte[] r = new byte[l];
					System.arraycopy(re, 0, r, 0, l);
					re = r;
				}
			}
			return re;
		}
	}	
}
