import de.lorlavio.text.HexFormatter;

/**
 * Prints values formatted by {@link HexFormatter}.
 */
public class Example {

	/**
	 * Run the example.
	 *
	 * @param args not used.
	 */
	public static void main(String[] args) {
		HexFormatter lower = new HexFormatter();
		System.out.println(lower.format((byte) -100));
		System.out.println(lower.format((short) 0x00A0));
		System.out.println(lower.format(-1));
		System.out.println(lower.format(0x0123456789ABCDEFL));
		System.out.println(new HexFormatter(true).format(0xCAFEBABE));

		StringBuilder buffer = new StringBuilder("bytes: ");
		lower.format(buffer, (byte) 0x0F);
		lower.format(buffer.append(' '), (short) 0x1234);
		System.out.println(buffer);
	}
}
