package de.lorlavio.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * Tests for {@link HexFormatter}.
 */
class HexFormatterTest {

	private final HexFormatter lower = new HexFormatter();
	private final HexFormatter upper = new HexFormatter(true);

	/**
	 * A byte gives 2 digits, with the sign extension masked off.
	 */
	@Test
	void formatsByte() {
		assertEquals("9c", this.lower.format((byte) -100));
	}

	/**
	 * A short gives 4 digits, leading zeros kept.
	 */
	@Test
	void formatsShort() {
		assertEquals("00a0", this.lower.format((short) 0x00A0));
	}

	/**
	 * An int gives 8 digits, negatives in two's complement.
	 */
	@Test
	void formatsInt() {
		assertEquals("ffffffff", this.lower.format(-1));
	}

	/**
	 * A long gives 16 digits, most significant first, with no "0x" prefix.
	 */
	@Test
	void formatsLong() {
		assertEquals("0123456789abcdef", this.lower.format(0x0123456789ABCDEFL));
	}

	/**
	 * The upper case formatter writes upper case digits in every width.
	 */
	@Test
	void writesUpperCaseWhenAsked() {
		assertEquals("9C", this.upper.format((byte) 0x9C));
		assertEquals("ABCD", this.upper.format((short) 0xABCD));
		assertEquals("89ABCDEF", this.upper.format(0x89ABCDEF));
		assertEquals("0123456789ABCDEF", this.upper.format(0x0123456789ABCDEFL));
	}

	/**
	 * Each buffer overload appends to the text already there and returns the same builder.
	 */
	@Test
	void appendsToCallersBuilder() {
		StringBuilder buffer = new StringBuilder("x=");
		assertSame(buffer, this.lower.format(buffer, (byte) 0x1F));
		assertSame(buffer, this.lower.format(buffer, (short) 0x2E3D));
		assertSame(buffer, this.lower.format(buffer, 0x4C5B6A79));
		assertSame(buffer, this.lower.format(buffer, 0x8877665544332211L));
		assertEquals("x=1f2e3d4c5b6a798877665544332211", buffer.toString());
	}

	/**
	 * Negative values give exactly the width's digits, the most significant nibble first.
	 */
	@Test
	void keepsWidthForNegativeValues() {
		assertEquals("80", this.lower.format(Byte.MIN_VALUE));
		assertEquals("ffff", this.lower.format((short) -1));
		assertEquals("80000000", this.lower.format(Integer.MIN_VALUE));
		assertEquals("8000000000000000", this.lower.format(Long.MIN_VALUE));
	}

	/**
	 * Zero keeps all its leading zeros.
	 */
	@Test
	void keepsLeadingZerosOfZero() {
		assertEquals("00", this.lower.format((byte) 0));
		assertEquals("0000", this.lower.format((short) 0));
		assertEquals("00000000", this.lower.format(0));
		assertEquals("0000000000000000", this.lower.format(0L));
	}
}
