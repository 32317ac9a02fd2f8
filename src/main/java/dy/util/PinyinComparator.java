package dy.util;

import java.util.Comparator;

/**
 * 按首字母排序城市：A-Z 在前，"#" 排在最后。
 */
public class PinyinComparator implements Comparator<SortModel> {

	@Override
	public int compare(SortModel o1, SortModel o2) {
		String l1 = o1.getSortLetters();
		String l2 = o2.getSortLetters();
		if ("#".equals(l1) && !"#".equals(l2)) {
			return 1;
		} else if ("#".equals(l2) && !"#".equals(l1)) {
			return -1;
		}
		int result = l1.compareTo(l2);
		if (result == 0) {
			result = CharacterParser.getInstance().getSelling(o1.getName())
					.compareTo(CharacterParser.getInstance().getSelling(o2.getName()));
		}
		return result;
	}
}
