/*
 * Maps each character of a string to a lowercase pinyin initial. ASCII characters are lowercased,
 * and a small table takes characters the range lookup would get wrong. Other characters are
 * encoded as two GB2312 bytes, and their combined code is looked up in a table of ascending range
 * starts. Characters outside those ranges come back unchanged, so the output always has the
 * input's length.
 */
package dy.util;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * 汉字转拼音首字母：国标 GB2312 一级汉字按拼音排列，由编码所在的区间得出首字母。
 * getSelling("北京") 得 "bj"；字母、数字原样（小写）保留；不认识的字原样保留。
 */
public class CharacterParser {

	/** 各首字母在 GB2312 中的起始编码，依次对应 LETTERS。 */
	private static final int[] AREA_START = { 0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2,
			0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA,
			0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA };
	/**
	 * 23 letters against 24 starts: the last start is only the exclusive upper end of the final
	 * range, and i, u and v have no range.
	 */
	private static final char[] LETTERS = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k',
			'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z' };

	/** 多音字在地名里的读法，以及常见地名里的二级汉字。 */
	private static final Map<Character, Character> SPECIAL = new HashMap<Character, Character>();

	static {
		SPECIAL.put('重', 'c');
		SPECIAL.put('亳', 'b');
		SPECIAL.put('泸', 'l');
		SPECIAL.put('漯', 'l');
		SPECIAL.put('濮', 'p');
		SPECIAL.put('衢', 'q');
		SPECIAL.put('儋', 'd');
		SPECIAL.put('沭', 's');
		SPECIAL.put('邳', 'p');
		SPECIAL.put('溧', 'l');
		SPECIAL.put('婺', 'w');
		SPECIAL.put('莒', 'j');
		SPECIAL.put('郫', 'p');
		SPECIAL.put('闵', 'm');
		SPECIAL.put('圳', 'z');
		SPECIAL.put('莞', 'g');
	}

	private static CharacterParser instance;

	private final Charset gb2312 = Charset.forName("GB2312");

	private CharacterParser() {
	}

	/**
	 * synchronized keeps two threads from each building an instance.
	 */
	public static synchronized CharacterParser getInstance() {
		if (instance == null) {
			instance = new CharacterParser();
		}
		return instance;
	}

	/** 整个字符串的拼音首字母串（小写）。 */
	public String getSelling(String chs) {
		if (chs == null) {
			return "";
		}
		StringBuilder buffer = new StringBuilder(chs.length());
		for (int i = 0; i < chs.length(); i++) {
			buffer.append(convert(chs.charAt(i)));
		}
		return buffer.toString();
	}

	private char convert(char c) {
		if (c < 128) {
			return Character.toLowerCase(c);
		}
		// Checked before encoding, so these mappings win over the range lookup.
		Character special = SPECIAL.get(c);
		if (special != null) {
			return special;
		}
		byte[] bytes = String.valueOf(c).getBytes(gb2312);
		// Fewer than two bytes means there is no double-byte code to look up, so the character is
		// kept.
		if (bytes.length < 2) {
			return c;
		}
		// Example: bytes 0xC5 and 0xC0 give code 0xC5C0, which lies between AREA_START[14] and
		// AREA_START[15], so the result is LETTERS[14], 'p'.
		int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
		// Rejects codes before the first start or at or past the final end; i + 1 in the loop
		// below stays in bounds because i stays under 23.
		if (code < AREA_START[0] || code >= AREA_START[AREA_START.length - 1]) {
			return c;
		}
		for (int i = 0; i < LETTERS.length; i++) {
			if (code >= AREA_START[i] && code < AREA_START[i + 1]) {
				return LETTERS[i];
			}
		}
		return c;
	}
}
