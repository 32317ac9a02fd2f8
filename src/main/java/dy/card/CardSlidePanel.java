package dy.card;

// SHELL
public class CardSlidePanel extends android.view.ViewGroup { public CardSlidePanel(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
