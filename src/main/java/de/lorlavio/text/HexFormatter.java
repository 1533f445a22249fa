package de.lorlavio.text;

/**
 * Support class for formatting values in hex format.
 */
public final class HexFormatter {

	private static final char[] UPPER_CASE_HEX_CHARS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C',
			'D', 'E', 'F' };
	private static final char[] LOWER_CASE_HEX_CHARS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c',
			'd', 'e', 'f' };

	/**
	 * This refers to one of the shared static tables and is never written to, so instances can
	 * share it.
	 */
	private final char[] hexChars;

	/**
	 * Construct {@code HexFormatter} with lower case hex characters.
	 */
	public HexFormatter() {
		this(false);
	}

	/**
	 * Construct {@code HexFormatter}.
	 *
	 * @param upperCase {@code true} to use upper case hex characters.
	 */
	public HexFormatter(boolean upperCase) {
		this.hexChars = (upperCase ? UPPER_CASE_HEX_CHARS : LOWER_CASE_HEX_CHARS);
	}

	/**
	 * Format a byte value.
	 *
	 * @param b the byte value.
	 * @return the hex formatted byte value.
	 */
	public String format(byte b) {
		// Each call allocates a new builder. Use the buffer overloads to append several values
		// without extra copies.
		return format(new StringBuilder(), b).toString();
	}

	/**
	 * Format a byte value.
	 *
	 * @param buffer the {@code StringBuilder} to write into.
	 * @param b the byte value.
	 * @return the {@code StringBuilder} passed in as {@code buffer}.
	 */
	public StringBuilder format(StringBuilder buffer, byte b) {
		// The byte is sign-extended to int before the shift, so the mask keeps only one nibble.
		// For example, -100 (0x9C) shifts to 0xFFFFFFF9, which masks to 9, and the output is "9c".
		// The most significant nibble is written first.
		buffer.append(this.hexChars[(b >> 4) & 0xF]);
		buffer.append(this.hexChars[b & 0xF]);
		return buffer;
	}

	/**
	 * Format a short value.
	 *
	 * @param s the short value.
	 * @return the hex formatted short value.
	 */
	public String format(short s) {
		return format(new StringBuilder(), s).toString();
	}

	/**
	 * Format a short value.
	 *
	 * @param buffer the {@code StringBuilder} to write into.
	 * @param s the short value.
	 * @return the {@code StringBuilder} passed in as {@code buffer}.
	 */
	public StringBuilder format(StringBuilder buffer, short s) {
		// The output is always 4 digits, so 0x00A0 gives "00a0".
		buffer.append(this.hexChars[(s >> 12) & 0xF]);
		buffer.append(this.hexChars[(s >> 8) & 0xF]);
		buffer.append(this.hexChars[(s >> 4) & 0xF]);
		buffer.append(this.hexChars[s & 0xF]);
		return buffer;
	}

	/**
	 * Format a int value.
	 *
	 * @param i the int value.
	 * @return the hex formatted int value.
	 */
	public String format(int i) {
		return format(new StringBuilder(), i).toString();
	}

	/**
	 * Format a int value.
	 *
	 * @param buffer the {@code StringBuilder} to write into.
	 * @param i the int value.
	 * @return the {@code StringBuilder} passed in as {@code buffer}.
	 */
	public StringBuilder format(StringBuilder buffer, int i) {
		// The output is always 8 digits, and negative values come out as two's complement: -1
		// gives "ffffffff".
		buffer.append(this.hexChars[(i >> 28) & 0xF]);
		buffer.append(this.hexChars[(i >> 24) & 0xF]);
		buffer.append(this.hexChars[(i >> 20) & 0xF]);
		buffer.append(this.hexChars[(i >> 16) & 0xF]);
		buffer.append(this.hexChars[(i >> 12) & 0xF]);
		buffer.append(this.hexChars[(i >> 8) & 0xF]);
		buffer.append(this.hexChars[(i >> 4) & 0xF]);
		buffer.append(this.hexChars[i & 0xF]);
		return buffer;
	}

	/**
	 * Format a long value.
	 *
	 * @param l the long value.
	 * @return the hex formatted long value.
	 */
	public String format(long l) {
		return format(new StringBuilder(), l).toString();
	}

	/**
	 * Format a long value.
	 *
	 * @param buffer the {@code StringBuilder} to write into.
	 * @param l the long value.
	 * @return the {@code StringBuilder} passed in as {@code buffer}.
	 */
	public StringBuilder format(StringBuilder buffer, long l) {
		// The mask runs before the cast, so the index is always in the range 0..15. The output is
		// always 16 digits with leading zeros kept and no "0x" prefix.
		buffer.append(this.hexChars[(int) ((l >> 60) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 56) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 52) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 48) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 44) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 40) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 36) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 32) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 28) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 24) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 20) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 16) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 12) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 8) & 0xF)]);
		buffer.append(this.hexChars[(int) ((l >> 4) & 0xF)]);
		buffer.append(this.hexChars[(int) (l & 0xF)]);
		return buffer;
	}
}
