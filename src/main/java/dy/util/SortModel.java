package dy.util;

/**
 * 城市列表的一项：名称、城市 id 和按拼音排序用的首字母（A-Z 或 #）。
 */
public class SortModel {

	private String name;
	private String cityId;
	private String sortLetters;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
