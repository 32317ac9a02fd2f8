/*
 * Opens the topic list for a course when a row in the Academy course list is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.CourseListItem;
import dy.fragment.AcademyFragment;
import dy.job.TopicListActtivity;

public class AcademyCourseItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * 所属Fragment
     */
    private final AcademyFragment fragment;

    public AcademyCourseItemClickListener(AcademyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the list's own adapter, so the position maps to whatever data that
        // adapter holds right now.
        CourseListItem item = (CourseListItem) parent.getAdapter().getItem(
                position);
        Intent intent = new Intent(fragment.activity,
                TopicListActtivity.class);
        // course_id and title are passed as extras "courseId" and "title".
        intent.putExtra("courseId", item.course_id);
        intent.putExtra("title", item.title);
        fragment.startActivity(intent);
    }
}
