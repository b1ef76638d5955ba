/*
 * Shows one project's image, title, description, branch and year, plus a three-column grid of its
 * students. The data is the Project that ProjectsAdapter puts in the launching Intent. onCreate
 * binds views with ButterKnife, reads the Project, passes it to initCode and keeps it in
 * projectData, so a tap on the image can open that image in an ImageViewFragment dialog. Both the
 * back view and the toolbar home item finish the activity.
 */
package com.valderex.laspotech.newTheme.projectShowcase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.newResponses.ProjectShowcaseResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

public class ProjectsDetailsActivity extends AppCompatActivity {
    @BindView(R.id.tv_branchName)
    public TextView tv_branchName;
    @BindView(R.id.ProjectsDetailsActivity_image)
    public ImageView projectImage;
    @BindView(R.id.ProjectsDetailsActivity_TvNameOfEvent)
    public TextView TvNameOfEvent;
    @BindView(R.id.tv_projectTitle)
    public TextView tv_projectTitle;
    @BindView(R.id.tv_projectDesc)
    public TextView tv_projectDesc;
    @BindView(R.id.tv_year)
    public TextView tv_year;
    @BindView(R.id.rv_studentData)
    public RecyclerView rv_studentData;
    private PreferenceManager preferenceManager;
    public ProjectShowcaseResponse.Project projectData;

    /**
     * Called only when the Intent carried extras; without them every text view keeps its layout
     * default.
     */
    private void initCode(ProjectShowcaseResponse.Project project) {
        Tools.displayImageBanner(this,projectImage,project.getProjectImage());
        tv_projectTitle.setText(project.getProjectTitle());
        tv_projectDesc.setText(project.getProjectDescription());
        tv_branchName.setText(project.getBranchName());
        tv_year.setText(project.getYearName());
        // An adapter is attached only for a non-empty list, so with null or zero students the grid
        // stays empty and StudentsDataAdapter never receives an empty list.
        if (project.getStudents()!=null && project.getStudents().size()>0){
            StudentsDataAdapter studentsDataAdapter = new StudentsDataAdapter(this,project.getStudents());
            rv_studentData.setAdapter(studentsDataAdapter);
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projects_details);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Cast back from the Serializable that ProjectsAdapter stored under the same key.
            projectData = (ProjectShowcaseResponse.Project) bundle.getSerializable("projectData");
            initCode(projectData);
        }
        // The layout manager may be set after initCode has already set the adapter; RecyclerView
        // lays out nothing until both are present, so the order does no harm. A span count of 3
        // puts, for example, seven students in rows of 3, 3 and 1.
        rv_studentData.setHasFixedSize(true);
        rv_studentData.setLayoutManager(new GridLayoutManager(this,3));
    }


    @OnClick(R.id.ProjectsDetailsActivity_ivBack)
    public void ivBack() {
        finish();
    }

    @OnClick(R.id.ProjectsDetailsActivity_image)
    public void projectImage() {
        // projectData is null when the activity started without extras, and in that case the tap
        // does nothing.
        if (projectData!=null){
            ImageViewFragment dialogFragment = new ImageViewFragment(projectData.getProjectImage(),false);
            dialogFragment.show(getSupportFragmentManager(), "dialogPop");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar's up item; it closes the screen the same way the back
        // view does, and the call still passes to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
