/*
 * Holds one node of a tree list. Every field is set once in the constructor except the expanded
 * flag, which callers toggle to open or collapse the node. Parents are linked by id rather than by
 * reference, so finding a node's parent or children means searching the list by id.
 */
package dy.util;

/**
 * 树形列表的一个节点：内容对象、层级（0 为根）、节点 id、父节点 id（根为 -1）、
 * 是否有子节点、是否展开、是否为根节点。
 */
public class Element {

	private Object content;
	private int level;
	private int id;
	private int parendId;
	private boolean hasChildren;
	private boolean expanded;
	private boolean root;

	public Element(Object content, int level, int id, int parendId, boolean hasChildren,
			boolean expanded, boolean root) {
		this.content = content;
		this.level = level;
		this.id = id;
		this.parendId = parendId;
		this.hasChildren = hasChildren;
		this.expanded = expanded;
		this.root = root;
	}

	public Object getContent() {
		return content;
	}

	public int getLevel() {
		return level;
	}

	public int getId() {
		return id;
	}

	public int getParendId() {
		return parendId;
	}

	public boolean isHasChildren() {
		return hasChildren;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public boolean isRoot() {
		return root;
	}
}
