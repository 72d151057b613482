/*
 * Tracks whether a SongTag has unseen updates by comparing its lastUpTime with a time stored in
 * KVStore. refreshTagNewFlag reads the stored time and sets bolNew. markTagUpdated clears bolNew
 * and stores the tag's lastUpTime, so later refreshes give 0 until lastUpTime grows. Three tag ids
 * map to fixed keys and also set topicIndex; every other id uses a key built from its tagId.
 */
package cn.peldarel.song.constants

import cn.peldarel.adk.data.song.SongTag
import cn.peldarel.devlib.db.KVStore

object TagConfig {
    fun refreshTagNewFlag(tag: SongTag){
        when(tag.tagId){
            1074->{
                tag.topicIndex = 3
                // Worked case: a stored value of 100 with a lastUpTime of 120 gives bolNew 1,
                // while a stored value of 120 gives 0. An unmarked tag reads 0, so it is new
                // whenever lastUpTime is positive.
                tag.bolNew = if(KVStore.getInt("top_tag_update_time3",0)>=tag.lastUpTime) 0 else 1
            }
            323520 ->{
                tag.topicIndex = 2
                tag.bolNew = if(KVStore.getInt("top_tag_update_time2",0)>=tag.lastUpTime) 0 else 1
            }
            323525->{
                tag.topicIndex = 1
                tag.bolNew = if(KVStore.getInt("top_tag_update_time1",0)>=tag.lastUpTime) 0 else 1
            }
            else->{
                // This branch does not touch topicIndex. Tag 5 reads the key
                // "top_tag_update_time5".
                tag.bolNew = if(KVStore.getInt("top_tag_update_time" +tag.tagId,0)>=tag.lastUpTime) 0 else 1
            }
        }
    }

    fun markTagUpdated(tag: SongTag, lastUpdate: Int = 0) {
        when(tag.tagId){
            1074->{
                tag.bolNew = 0
                KVStore.putInt("top_tag_update_time3",tag.lastUpTime)
            }
            323520 ->{
                tag.bolNew = 0
                KVStore.putInt("top_tag_update_time2",tag.lastUpTime)
            }
            323525->{
                tag.bolNew = 0
                KVStore.putInt("top_tag_update_time1",tag.lastUpTime)
            }
            else->{
                tag.bolNew = 0
                // This key must match the one built in refreshTagNewFlag's else branch, or a
                // marked tag will still read as new.
                KVStore.putInt("top_tag_update_time" + tag.tagId, tag.lastUpTime)
            }
        }
    }
}
