package app.base.util.view.ext

import app.data.location.Province
import app.data.location.ProvinceDao
import io.reactivex.Flowable

/** The provinces of China from the bundled location database; emits again when the table changes. */
fun loadHometowns(dao: ProvinceDao): Flowable<List<Province>> = dao.findByCountryCode("CN")
