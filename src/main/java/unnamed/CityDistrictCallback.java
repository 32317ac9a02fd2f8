package unnamed;

import dy.job.R;

import dy.dao.CommonDao$AsyncEvent;
import dy.job.CityDistrictListResp;
import dy.job.JobListActivity;

class CityDistrictCallback implements CommonDao$AsyncEvent {
    final JobPositionResponseHandler owner;

    CityDistrictCallback(JobPositionResponseHandler jobPositionResponseHandler) {
        this.owner = jobPositionResponseHandler;
    }

    /**
     * A null response, a success value other than 1 or a null list leaves the area adapters
     * untouched, as does an empty list, since element 0 is read. The first
     * district is preselected, its district_id is stored and its areaList feeds the sub list. The
     * sort adapter field holds the area sub-list adapter.
     */
    @Override
    public void eventType(Object responseBean) {
        JobListActivity.setCityDistrictResp(owner.activity, (CityDistrictListResp) responseBean);
        if (JobListActivity.getCityDistrictResp(owner.activity) != null) {


            if (JobListActivity.getCityDistrictResp(owner.activity).success == 1 && JobListActivity.getCityDistrictResp(owner.activity).list != null && !JobListActivity.getCityDistrictResp(owner.activity).list.isEmpty()) {
                JobListActivity.setAreaList(owner.activity, JobListActivity.getCityDistrictResp(owner.activity).list.get(0).areaList);


                JobListActivity.setAreaAdapter(owner.activity, new CityDistrictAdapter(
                  owner.activity,
                  owner.activity,
                  R.layout.districtnamestring,
                  JobListActivity.getCityDistrictResp(owner.activity).list));
                JobListActivity.getAreaAdapter(owner.activity).setSelectedPosition(0);
                JobListActivity.setDistrictId(owner.activity, JobListActivity.getCityDistrictResp(owner.activity).list.get(0).district_id);
                JobListActivity.getAreaListView(owner.activity).setAdapter(JobListActivity.getAreaAdapter(owner.activity));

                JobListActivity.setSortAdapter(owner.activity, new AreaListAdapter(
                  owner.activity, owner.activity, R.layout.position_detail_layout, JobListActivity.getAreaList(owner.activity)));
                JobListActivity.getAreaSubListView(owner.activity).setAdapter(JobListActivity.getSortAdapter(owner.activity));


            }

        }


    }
}
